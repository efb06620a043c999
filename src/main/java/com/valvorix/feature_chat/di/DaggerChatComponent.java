/*
 * Builds the chat feature's dependency graph and injects ChatFragment from it. The builder takes a
 * ChatDependencies, creates a ChatModule, and hands both to ChatComponentImpl. Its initialize
 * wires Providers: one nested adapter per object read from ChatDependencies, plus module-backed
 * factories for the UI mapper, chat state, message index finder and chat analytics. These all feed
 * the chat view model factory's Provider, which injection wraps in a Lazy for the fragment. None
 * of the adapters or factories shown here caches results; only the Lazy handed to the fragment
 * remembers a value.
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
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragmentInjector;
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder;
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Abstract, with builder() as its only entry point, so callers never instantiate it and always go
 * through Builder.
 */
public abstract class DaggerChatComponent {

    /**
     * Returns a fresh Builder on each call; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component. build can be called more than once and yields a
     * separate component each time, but after the first build it reuses the same ChatModule and
     * dependencies.
     */
    public static final class Builder {
        /**
         * Stays null until build fills it with a new ChatModule; there is no setter, so the module
         * is always the default one.
         */
        private ChatModule chatModule;

        private ChatDependencies chatDependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a bad argument fails here rather than
         * in build; returns this for chaining.
         */
        public Builder setChatDependencies(ChatDependencies chatDependencies) {
            this.chatDependencies = Preconditions.checkNotNull(chatDependencies);
            return this;
        }

        /**
         * Order matters: the module default is filled in first, then the dependencies check throws
         * IllegalStateException when setChatDependencies was never called. Example:
         * builder().build() with no dependencies creates the module, then throws before any
         * component exists.
         */
        public FeatureChatComponent build() {
            if (chatModule == null) {
                this.chatModule = new ChatModule();
            }
            Preconditions.checkBuilderRequirement(chatDependencies, ChatDependencies.class);
            return new ChatComponentImpl(chatModule, chatDependencies);
        }
    }

    /**
     * Holds every Provider for one graph. Each Provider field is written once, in initialize,
     * which runs from the constructor.
     */
    private static final class ChatComponentImpl extends FeatureChatComponent {
        private final ChatComponentImpl selfComponent = this;

        /**
         * Kept beyond initialize because injectChatFragment passes it to ChatSnackbarFactory on
         * every injection.
         */
        private final ChatModule chatModule;

        /**
         * These Provider fields are not final because initialize assigns them after the
         * constructor starts; each is written exactly once.
         */
        private Provider<NavigationApi> navigationProvider;

        private Provider<EventMediator> eventMediatorProvider;

        private Provider<ResourceManager> resourceManagerProvider;

        private Provider<AppTypeHolder> appTypeHolderProvider;

        private Provider<ChatMessagesUIMapper> chatMessagesUIMapperProvider;

        /**
         * A raw Provider built by ChatStateFactory; its element type is not declared here.
         */
        private Provider chatMessagesProvider;

        private Provider<ChatsSubscription> chatsDomainProvider;

        /**
         * Wraps getChatsInteractor and yields a ChatMessagesUseCase.
         */
        private Provider<ChatMessagesUseCase> chatsReadProvider;

        /**
         * Wraps getChatsReadRepository.
         */
        private Provider<ChatsReadRepository> chatsUpdateProvider;

        /**
         * Wraps getChatsMessagesRepository.
         */
        private Provider<ChatsMessagesRepository> chatsCommandProvider;

        /**
         * Wraps getChatsRepository, typed ChatsRepository2.
         */
        private Provider<ChatsRepository2> chatsQueryProvider;

        private Provider<UserStatsFetcher> userProvider;

        private Provider<ChatsSettings> chatsSettingsProvider;

        private Provider<GetAdsFrequencyUseCase> adsProvider;

        private Provider<GetAdsBlockUseCase> adsBannerProvider;

        private Provider<ComplaintsInteractor> complaintsProvider;

        private Provider<ReportUseCase> adminProvider;

        private Provider<StatusUseCase> adminRoleProvider;

        private Provider<MessageIndexFinder> chatToolProvider;

        private Provider<AnalyticsTracker> analyticsProvider;

        private Provider<ChatAnalytics> chatAnalyticsProvider;

        /**
         * A raw Provider from ChatViewModelFactory_Factory; it is the only Provider that injection
         * reads directly.
         */
        private Provider chatViewModelProvider;

        /**
         * Stores the module before initialize runs; initialize uses the parameter, and
         * injectChatFragment later uses the field.
         */
        private ChatComponentImpl(ChatModule chatModuleParam, ChatDependencies chatDependencies) {
            this.chatModule = chatModuleParam;

            initialize(chatModuleParam, chatDependencies);
        }

        /**
         * Assignment order follows dependencies, because each create call captures the current
         * field values. Example: chatMessagesUIMapperProvider is built after
         * resourceManagerProvider and appTypeHolderProvider. Moved above them, it would capture
         * two nulls and throw NullPointerException on its first get().
         */
        private void initialize(ChatModule chatModuleParam, ChatDependencies chatDependencies) {
            this.navigationProvider = new NavigationProvider(chatDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(chatDependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(chatDependencies);
            this.appTypeHolderProvider = new AppTypeHolderProvider(chatDependencies);
            this.chatMessagesUIMapperProvider = ChatMessagesUIMapperFactory.create(chatModuleParam, resourceManagerProvider, appTypeHolderProvider);
            // The chat state factory reuses the mapper and resource Providers created just above.
            this.chatMessagesProvider = ChatStateFactory.create(chatModuleParam, chatMessagesUIMapperProvider, resourceManagerProvider);
            this.chatsDomainProvider = new ChatsDomainProvider(chatDependencies);
            this.chatsReadProvider = new ChatsReadProvider(chatDependencies);
            this.chatsUpdateProvider = new ChatsUpdateProvider(chatDependencies);
            this.chatsCommandProvider = new ChatsCommandProvider(chatDependencies);
            this.chatsQueryProvider = new ChatsQueryProvider(chatDependencies);
            this.userProvider = new UserProvider(chatDependencies);
            this.chatsSettingsProvider = new ChatsSettingsProvider(chatDependencies);
            this.adsProvider = new AdsProvider(chatDependencies);
            this.adsBannerProvider = new AdsBannerProvider(chatDependencies);
            this.complaintsProvider = new ComplaintsProvider(chatDependencies);
            this.adminProvider = new AdminProvider(chatDependencies);
            this.adminRoleProvider = new AdminRoleProvider(chatDependencies);
            // Needs only the module, so its position among the adapters does not matter.
            this.chatToolProvider = ChatToolFactory.create(chatModuleParam);
            this.analyticsProvider = new AnalyticsProvider(chatDependencies);
            // Must follow the analyticsProvider assignment, for the same capture reason.
            this.chatAnalyticsProvider = ChatAnalyticsFactory.create(chatModuleParam, analyticsProvider);
            // Built last because it takes seventeen of the Providers above, passed by position in
            // the order ChatViewModelFactory_Factory.create expects. resourceManagerProvider and
            // appTypeHolderProvider reach it only through chatMessagesProvider.
            this.chatViewModelProvider = ChatViewModelFactory_Factory.create(navigationProvider, eventMediatorProvider, chatMessagesProvider, chatsDomainProvider, chatsReadProvider, chatsUpdateProvider, chatsCommandProvider, chatsQueryProvider, userProvider, chatsSettingsProvider, adsProvider, adsBannerProvider, complaintsProvider, adminProvider, adminRoleProvider, chatToolProvider, chatAnalyticsProvider);
        }

        /**
         * The sole injection entry point; the instance returned by injectChatFragment is dropped.
         */
        @Override
        public void inject(ChatFragment fragment) {
            injectChatFragment(fragment);
        }

        /**
         * DoubleCheck.lazy wraps the view model Provider, so the fragment's Lazy builds one value
         * on its first get() and returns that value afterwards. Each injection makes a new Lazy,
         * so two fragments never share that value. The snackbar controller, by contrast, is
         * obtained from the module immediately, at injection time.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            ChatFragmentInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(chatViewModelProvider));
            ChatFragmentInjector.injectSnackbarUIController(instance, ChatSnackbarFactory.provideSnackbarUIController(chatModule));
            return instance;
        }

        /**
         * Adapts ChatDependencies.getNavigator to Provider; it calls the getter on every get() and
         * keeps no cache.
         */
        private static final class NavigationProvider implements Provider<NavigationApi> {
            /**
             * Each adapter keeps only the dependencies reference, so it sees whatever the
             * interface returns at call time.
             */
            private final ChatDependencies chatDependencies;

            NavigationProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public NavigationApi get() {
                // checkNotNullFromComponent throws NullPointerException when the dependency
                // returns null, so a missing navigator surfaces at first use, not when build runs.
                return Preconditions.checkNotNullFromComponent(chatDependencies.getNavigator());
            }
        }

        /**
         * Same pattern for getEventMediator: a fresh call on each get(), with null rejected.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final ChatDependencies chatDependencies;

            EventMediatorProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getEventMediator());
            }
        }

        /**
         * Adapter for getResourceManager; both the UI mapper factory and the chat state factory
         * read it.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final ChatDependencies chatDependencies;

            ResourceManagerProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getResourceManager());
            }
        }

        /**
         * Adapter for getAppTypeHolder; only the UI mapper factory consumes it.
         */
        private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
            private final ChatDependencies chatDependencies;

            AppTypeHolderProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAppTypeHolder());
            }
        }

        /**
         * Adapter for getChatsSubscription, stored in chatsDomainProvider.
         */
        private static final class ChatsDomainProvider implements Provider<ChatsSubscription> {
            private final ChatDependencies chatDependencies;

            ChatsDomainProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatsSubscription get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsSubscription());
            }
        }

        /**
         * Adapter for getChatsInteractor, returning a ChatMessagesUseCase and stored in
         * chatsReadProvider.
         */
        private static final class ChatsReadProvider implements Provider<ChatMessagesUseCase> {
            private final ChatDependencies chatDependencies;

            ChatsReadProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatMessagesUseCase get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsInteractor());
            }
        }

        /**
         * Adapter for getChatsReadRepository, stored in chatsUpdateProvider.
         */
        private static final class ChatsUpdateProvider implements Provider<ChatsReadRepository> {
            private final ChatDependencies chatDependencies;

            ChatsUpdateProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatsReadRepository get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsReadRepository());
            }
        }

        /**
         * Adapter for getChatsMessagesRepository, stored in chatsCommandProvider.
         */
        private static final class ChatsCommandProvider implements Provider<ChatsMessagesRepository> {
            private final ChatDependencies chatDependencies;

            ChatsCommandProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatsMessagesRepository get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsMessagesRepository());
            }
        }

        /**
         * Adapter for getChatsRepository, stored in chatsQueryProvider.
         */
        private static final class ChatsQueryProvider implements Provider<ChatsRepository2> {
            private final ChatDependencies chatDependencies;

            ChatsQueryProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatsRepository2 get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsRepository());
            }
        }

        /**
         * Adapter for getUserRepository, which yields a UserStatsFetcher.
         */
        private static final class UserProvider implements Provider<UserStatsFetcher> {
            private final ChatDependencies chatDependencies;

            UserProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public UserStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getUserRepository());
            }
        }

        /**
         * Adapter for getChatsSettings.
         */
        private static final class ChatsSettingsProvider implements Provider<ChatsSettings> {
            private final ChatDependencies chatDependencies;

            ChatsSettingsProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ChatsSettings get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsSettings());
            }
        }

        /**
         * Adapter for getAdsInteractor, typed GetAdsFrequencyUseCase and stored in adsProvider.
         */
        private static final class AdsProvider implements Provider<GetAdsFrequencyUseCase> {
            private final ChatDependencies chatDependencies;

            AdsProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public GetAdsFrequencyUseCase get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAdsInteractor());
            }
        }

        /**
         * Adapter for getAdsBannerInteractor, typed GetAdsBlockUseCase.
         */
        private static final class AdsBannerProvider implements Provider<GetAdsBlockUseCase> {
            private final ChatDependencies chatDependencies;

            AdsBannerProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public GetAdsBlockUseCase get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAdsBannerInteractor());
            }
        }

        /**
         * Adapter for getComplaintsInteractor.
         */
        private static final class ComplaintsProvider implements Provider<ComplaintsInteractor> {
            private final ChatDependencies chatDependencies;

            ComplaintsProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getComplaintsInteractor());
            }
        }

        /**
         * Adapter for getAdminRepository, typed ReportUseCase and stored in adminProvider.
         */
        private static final class AdminProvider implements Provider<ReportUseCase> {
            private final ChatDependencies chatDependencies;

            AdminProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public ReportUseCase get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAdminRepository());
            }
        }

        /**
         * Adapter for getAdminUseCase, typed StatusUseCase and stored in adminRoleProvider.
         */
        private static final class AdminRoleProvider implements Provider<StatusUseCase> {
            private final ChatDependencies chatDependencies;

            AdminRoleProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public StatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAdminUseCase());
            }
        }

        /**
         * Adapter for getAnalytics; its only consumer is ChatAnalyticsFactory, so the view model
         * receives ChatAnalytics rather than the tracker itself.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ChatDependencies chatDependencies;

            AnalyticsProvider(
                    ChatDependencies chatDependenciesParam) {
                this.chatDependencies = chatDependenciesParam;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(chatDependencies.getAnalytics());
            }
        }
    }
}
