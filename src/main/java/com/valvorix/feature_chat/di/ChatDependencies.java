/*
 * Lists the objects the chat component takes from outside: navigation, events, resources,
 * analytics, app type, chat repositories and use cases, user stats, ads, complaints and admin use
 * cases. DaggerChatComponent wraps each of the seventeen getters in its own Provider. That
 * Provider calls the getter again on every get() and rejects a null result with
 * NullPointerException. setChatDependencies expects an implementation of these getters and of
 * ModuleInjector.
 */
package com.valvorix.feature_chat.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2;
import com.valvorix.common.common_bl.chats.domen.ChatsSettings;
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface ChatDependencies extends ModuleInjector {

    NavigationApi getNavigator();

    EventMediator getEventMediator();

    ResourceManager getResourceManager();

    AnalyticsTracker getAnalytics();

    AppTypeHolder getAppTypeHolder();

    ChatsSubscription getChatsSubscription();

    /**
     * Its result feeds the component field chatsReadProvider, and getChatsReadRepository feeds
     * chatsUpdateProvider, so the field names there differ from these getters.
     */
    ChatMessagesUseCase getChatsInteractor();

    ChatsReadRepository getChatsReadRepository();

    ChatsRepository2 getChatsRepository();

    ChatsMessagesRepository getChatsMessagesRepository();

    ChatsSettings getChatsSettings();

    UserStatsFetcher getUserRepository();

    GetAdsFrequencyUseCase getAdsInteractor();

    GetAdsBlockUseCase getAdsBannerInteractor();

    ComplaintsInteractor getComplaintsInteractor();

    ReportUseCase getAdminRepository();

    StatusUseCase getAdminUseCase();
}
