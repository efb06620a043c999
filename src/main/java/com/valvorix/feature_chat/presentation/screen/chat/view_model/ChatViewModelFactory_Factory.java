/*
 * Supplies ChatViewModelFactory objects to a Dagger graph. A component builds this class with
 * create(), passing seventeen providers. It later calls get(), which forwards them to the static
 * newInstance and on to the ChatViewModelFactory constructor; no provider is asked for a value
 * here. The objects behind them are first requested when ChatViewModelFactory.create builds a
 * ChatViewModel. Every provider except eventMediatorProvider carries its element type, so the
 * compiler checks that each one lands in the matching constructor parameter.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2;
import com.valvorix.common.common_bl.chats.domen.ChatsSettings;
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics;
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer;
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatViewModelFactory: each get() builds a new factory over the same
 * providers.
 */
public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
    /**
     * ChatViewModelFactory hands the NavigationApi this provider returns to ChatViewModel as
     * navigator.
     */
    private final Provider<NavigationApi> appNavigatorProvider;

    /**
     * This is the only raw Provider here, matching Provider<Any> on the Kotlin side. A raw value
     * fits any typed slot, so a swap involving it draws at most an unchecked warning, not an
     * error.
     */
    private final Provider eventMediatorProvider;

    /**
     * From here on each Provider is parameterised. Passing, say, the ChatsReadRepository provider
     * in the ChatsMessagesRepository slot fails to compile.
     */
    private final Provider<ChatStateReducer> chatStateReducerProvider;

    /**
     * Field names follow the ChatViewModel parameter they feed, not the type they supply. The type
     * parameter is what ties each one to its constructor slot.
     */
    private final Provider<ChatsSubscription> getChatRoomInteractorProvider;

    private final Provider<ChatMessagesUseCase> getChatMessagesInteractorProvider;

    private final Provider<ChatsReadRepository> sendChatMessageInteractorProvider;

    private final Provider<ChatsMessagesRepository> getNewChatMessagesFlowInteractorProvider;

    private final Provider<ChatsRepository2> deleteChatMessageInteractorProvider;

    private final Provider<UserStatsFetcher> getCurrentUserInfoInteractorProvider;

    private final Provider<ChatsSettings> setChatMessageReadStatusInteractorProvider;

    /**
     * getNativeBannerAdInteractorProvider supplies GetAdsFrequencyUseCase and
     * getAABannerAdInteractorProvider supplies GetAdsBlockUseCase. The two types differ, so these
     * slots cannot be exchanged unnoticed.
     */
    private final Provider<GetAdsFrequencyUseCase> getNativeBannerAdInteractorProvider;

    private final Provider<GetAdsBlockUseCase> getAABannerAdInteractorProvider;

    private final Provider<ComplaintsInteractor> complaintsInteractorProvider;

    /**
     * temporaryBanUserInteractorProvider holds a ReportUseCase provider and
     * permanentlyBanUserInteractorProvider a StatusUseCase one. The Kotlin factory passes each to
     * the ChatViewModel parameter of the same name.
     */
    private final Provider<ReportUseCase> temporaryBanUserInteractorProvider;

    private final Provider<StatusUseCase> permanentlyBanUserInteractorProvider;

    /**
     * Comes after the two ban providers in every list here, matching the ChatViewModelFactory
     * constructor. ChatViewModelFactory names it before them when it builds ChatViewModel, but
     * named arguments there keep the two orders independent.
     */
    private final Provider<MessageIndexFinder> chatMessageHelperProvider;

    private final Provider<ChatAnalytics> chatAnalyticsTrackerProvider;

    /**
     * Assigns all seventeen references without checks. A null one is not caught here, but the
     * Kotlin ChatViewModelFactory constructor declares its parameters non-null and throws
     * NullPointerException for it as soon as get() runs.
     */
    public ChatViewModelFactory_Factory(Provider<NavigationApi> appNavigatorProvider, Provider eventMediatorProvider, Provider<ChatStateReducer> chatStateReducerProvider, Provider<ChatsSubscription> getChatRoomInteractorProvider, Provider<ChatMessagesUseCase> getChatMessagesInteractorProvider, Provider<ChatsReadRepository> sendChatMessageInteractorProvider, Provider<ChatsMessagesRepository> getNewChatMessagesFlowInteractorProvider, Provider<ChatsRepository2> deleteChatMessageInteractorProvider, Provider<UserStatsFetcher> getCurrentUserInfoInteractorProvider, Provider<ChatsSettings> setChatMessageReadStatusInteractorProvider, Provider<GetAdsFrequencyUseCase> getNativeBannerAdInteractorProvider, Provider<GetAdsBlockUseCase> getAABannerAdInteractorProvider, Provider<ComplaintsInteractor> complaintsInteractorProvider, Provider<ReportUseCase> temporaryBanUserInteractorProvider, Provider<StatusUseCase> permanentlyBanUserInteractorProvider, Provider<MessageIndexFinder> chatMessageHelperProvider, Provider<ChatAnalytics> chatAnalyticsTrackerProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.chatStateReducerProvider = chatStateReducerProvider;
        this.getChatRoomInteractorProvider = getChatRoomInteractorProvider;
        this.getChatMessagesInteractorProvider = getChatMessagesInteractorProvider;
        this.sendChatMessageInteractorProvider = sendChatMessageInteractorProvider;
        this.getNewChatMessagesFlowInteractorProvider = getNewChatMessagesFlowInteractorProvider;
        this.deleteChatMessageInteractorProvider = deleteChatMessageInteractorProvider;
        this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
        this.setChatMessageReadStatusInteractorProvider = setChatMessageReadStatusInteractorProvider;
        this.getNativeBannerAdInteractorProvider = getNativeBannerAdInteractorProvider;
        this.getAABannerAdInteractorProvider = getAABannerAdInteractorProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
        this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
        this.chatMessageHelperProvider = chatMessageHelperProvider;
        this.chatAnalyticsTrackerProvider = chatAnalyticsTrackerProvider;
    }

    /**
     * It performs no lookups, only one allocation plus the non-null parameter checks of the Kotlin
     * constructor.
     */
    @Override
    public ChatViewModelFactory get() {
        return newInstance(appNavigatorProvider, eventMediatorProvider, chatStateReducerProvider, getChatRoomInteractorProvider, getChatMessagesInteractorProvider, sendChatMessageInteractorProvider, getNewChatMessagesFlowInteractorProvider, deleteChatMessageInteractorProvider, getCurrentUserInfoInteractorProvider, setChatMessageReadStatusInteractorProvider, getNativeBannerAdInteractorProvider, getAABannerAdInteractorProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatMessageHelperProvider, chatAnalyticsTrackerProvider);
    }

    /**
     * Static entry point for the component. It returns a new instance per call, with the same
     * parameter order as the constructor and newInstance.
     */
    public static ChatViewModelFactory_Factory create(Provider<NavigationApi> appNavigatorProvider, Provider eventMediatorProvider, Provider<ChatStateReducer> chatStateReducerProvider, Provider<ChatsSubscription> getChatRoomInteractorProvider, Provider<ChatMessagesUseCase> getChatMessagesInteractorProvider, Provider<ChatsReadRepository> sendChatMessageInteractorProvider, Provider<ChatsMessagesRepository> getNewChatMessagesFlowInteractorProvider, Provider<ChatsRepository2> deleteChatMessageInteractorProvider, Provider<UserStatsFetcher> getCurrentUserInfoInteractorProvider, Provider<ChatsSettings> setChatMessageReadStatusInteractorProvider, Provider<GetAdsFrequencyUseCase> getNativeBannerAdInteractorProvider, Provider<GetAdsBlockUseCase> getAABannerAdInteractorProvider, Provider<ComplaintsInteractor> complaintsInteractorProvider, Provider<ReportUseCase> temporaryBanUserInteractorProvider, Provider<StatusUseCase> permanentlyBanUserInteractorProvider, Provider<MessageIndexFinder> chatMessageHelperProvider, Provider<ChatAnalytics> chatAnalyticsTrackerProvider) {
        return new ChatViewModelFactory_Factory(appNavigatorProvider, eventMediatorProvider, chatStateReducerProvider, getChatRoomInteractorProvider, getChatMessagesInteractorProvider, sendChatMessageInteractorProvider, getNewChatMessagesFlowInteractorProvider, deleteChatMessageInteractorProvider, getCurrentUserInfoInteractorProvider, setChatMessageReadStatusInteractorProvider, getNativeBannerAdInteractorProvider, getAABannerAdInteractorProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatMessageHelperProvider, chatAnalyticsTrackerProvider);
    }

    /**
     * Callable without an instance of this class. Its parameter names drop the Provider suffix to
     * match the ChatViewModelFactory constructor, but the values are still providers, not resolved
     * objects.
     */
    public static ChatViewModelFactory newInstance(Provider<NavigationApi> appNavigator, Provider eventMediator, Provider<ChatStateReducer> chatStateReducer, Provider<ChatsSubscription> getChatRoomInteractor, Provider<ChatMessagesUseCase> getChatMessagesInteractor, Provider<ChatsReadRepository> sendChatMessageInteractor, Provider<ChatsMessagesRepository> getNewChatMessagesFlowInteractor, Provider<ChatsRepository2> deleteChatMessageInteractor, Provider<UserStatsFetcher> getCurrentUserInfoInteractor, Provider<ChatsSettings> setChatMessageReadStatusInteractor, Provider<GetAdsFrequencyUseCase> getNativeBannerAdInteractor, Provider<GetAdsBlockUseCase> getAABannerAdInteractor, Provider<ComplaintsInteractor> complaintsInteractor, Provider<ReportUseCase> temporaryBanUserInteractor, Provider<StatusUseCase> permanentlyBanUserInteractor, Provider<MessageIndexFinder> chatMessageHelper, Provider<ChatAnalytics> chatAnalyticsTracker) {
        // The Provider references go straight to the Kotlin constructor, whose parameters are
        // private vals. The new factory therefore keeps these exact references for every create
        // call.
        return new ChatViewModelFactory(appNavigator, eventMediator, chatStateReducer, getChatRoomInteractor, getChatMessagesInteractor, sendChatMessageInteractor, getNewChatMessagesFlowInteractor, deleteChatMessageInteractor, getCurrentUserInfoInteractor, setChatMessageReadStatusInteractor, getNativeBannerAdInteractor, getAABannerAdInteractor, complaintsInteractor, temporaryBanUserInteractor, permanentlyBanUserInteractor, chatMessageHelper, chatAnalyticsTracker);
    }
}
