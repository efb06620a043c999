/*
 * Assembles the object graph for the profile feature's twelve fragment types. A builder takes the
 * feature's external dependencies and returns a component that wires them, together with objects
 * made through the feature module, into a set of providers. Each small nested provider class
 * forwards one accessor of the dependencies object and rejects a null result. The component's
 * constructor fills every provider field in two passes, and the second pass reads fields that the
 * first pass sets, so their order matters. Injection hands most collaborators to fragments as lazy
 * handles, so nothing behind a handle is built until the fragment first reads it.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.EditViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModelFactory2;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.NotificationsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.CommentsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.InfoHeaderViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileTabsController;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModelFactory2;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.PostsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragmentMembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.SettingsViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Declares no instance members of its own. Callers reach the component only through createBuilder,
 * and the implementation class stays hidden inside this type.
 */
public abstract class FeatureProfileComponentBuilder {
    /**
     * Returns a new builder on every call. Builders share no state, so two builders used side by
     * side produce fully independent components.
     */
    public static ProfileComponentBuilder createBuilder() {
        return new ProfileComponentBuilder();
    }

    /**
     * Collects the inputs for one component. The dependencies object is mandatory. The module has
     * no setter and is created on demand inside build.
     */
    public static final class ProfileComponentBuilder {
        /**
         * Stays null until the first build call fills it. A second build on the same builder
         * reuses that module object, so both components see the same module instance.
         */
        private FeatureProfileModule moduleHolder;
        /**
         * Assigned only through setDependencies. build refuses to continue while it is still null.
         */
        private ProfileDependencies dependenciesHolder;

        /**
         * The steps run in this order: default the module, check the dependencies requirement,
         * then construct the component, which wires all of its providers straight away. Calling
         * build twice on one builder yields two components that share the module object but own
         * separate provider graphs. Objects cached with DoubleCheck, such as the settings
         * interactor or the discussion interactors, are therefore not shared between those two
         * components.
         */
        public FeatureProfileComponent build() {
            if (this.moduleHolder == null) {
                this.moduleHolder = new FeatureProfileModule();
            }
            // Dagger's checkBuilderRequirement throws IllegalStateException naming
            // ProfileDependencies when setDependencies was never called. A missing input therefore
            // fails here, at build time, rather than later as a NullPointerException inside some
            // provider's get.
            Preconditions.checkBuilderRequirement(this.dependenciesHolder, ProfileDependencies.class);
            return new ProfileComponentImpl(this.moduleHolder, this.dependenciesHolder);
        }

        /**
         * Null is rejected at once with a NullPointerException. A later call simply replaces the
         * earlier value. The method returns the builder so the calls can be chained, as in
         * createBuilder().setDependencies(deps).build().
         */
        public ProfileComponentBuilder setDependencies(ProfileDependencies profileDependencies) {
            this.dependenciesHolder = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        /**
         * Private, so code outside this file can obtain a builder only from createBuilder.
         */
        private ProfileComponentBuilder() {
        }
    }

    /**
     * Concrete component implementation. It holds the module and dependencies handed over by the
     * builder, one Provider field for each object in the graph, and the inject methods declared by
     * FeatureProfileComponent. All provider fields are assigned during construction and never
     * reassigned afterwards, so the graph stays fixed for the component's lifetime and needs no
     * locking to read.
     */
    private static final class ProfileComponentImpl extends FeatureProfileComponent {
        /**
         * The provider fields use the raw Provider type. Each holds either a forwarding provider
         * over the dependencies or a factory built from other provider fields. Every one of them
         * is assigned in initializeProviders or initializeLateProviders before any inject method
         * can run.
         */
        private Provider adsDelegatesProvider;
        private Provider adsRepositoryProvider;
        private Provider analyticsInteractorProvider;
        private Provider analyticsTrackerProvider;
        private Provider apiBaseUrlProvider;
        private Provider applicationContextProvider;
        private Provider appTypeHolderProvider;
        private Provider appVersionNameProvider;
        private Provider authInteractorProvider;
        private Provider authNotificationRepositoryProvider;
        private Provider checkNetworkMonitorEnabledProvider;
        private Provider commentCountNotificatorProvider;
        private final ProfileComponentImpl self = this;
        private Provider complaintsInteractorProvider;
        private Provider containerViewModelProvider;
        private Provider contentActionProvider;
        private Provider contentActionWithExtraProvider;
        private Provider contentSubscriptionInteractorProvider;
        private Provider contentUseCaseProvider;
        private Provider coroutineDispatcherProvider;
        private Provider discussionAnalyticsProvider;
        private Provider discussionStateProvider;
        private Provider discussionUIMapperProvider;
        private Provider discussionViewModelProvider;
        private Provider discussionsFetchProvider;
        private Provider discussionsLoadProvider;
        private Provider discussionsObserveProvider;
        private Provider discussionsRemoveProvider;
        private Provider discussionsSearchProvider;
        private Provider editDeleteInteractorProvider;
        private Provider editMapperProvider;
        private Provider editSaveInteractorProvider;
        private Provider editStateProvider;
        private Provider editUserInteractorProvider;
        private Provider editViewModelProvider;
        private Provider eventMediatorProvider;
        private Provider getCountriesInteractorProvider;
        private Provider googleAuthHandlerProvider;
        private Provider hasActivePremiumProvider;
        private Provider hiddenSettingsInteractorProvider;
        /**
         * Holds the provider produced by ResetHiddenSettingsInteractorFactory, not a second copy
         * of the one in hiddenSettingsInteractorProvider. Both take the app version name and the
         * settings repository.
         */
        private Provider hiddenSettingsInteractorProvider2;
        private Provider hiddenSettingsKeyProvider;
        private Provider hiddenSettingsResetProvider;
        private Provider hiddenSettingsSaveProvider;
        private Provider hiddenSettingsStoreProvider;
        private Provider hiddenSettingsViewModelProvider;
        private Provider infoHeaderMapperProvider;
        private Provider infoHeaderStateProvider;
        private Provider infoHeaderViewModelProvider;
        private Provider innerNavigationProvider;
        private Provider languageSettingsProvider;
        private Provider languageStateProvider;
        private Provider languageViewModelProvider;
        /**
         * Kept after construction because module code is still called at injection time, by
         * createProfileMainPresenter and by the settings-fragment injection, not only during
         * wiring.
         */
        private final FeatureProfileModule moduleInstance;
        private Provider moderationUseCaseProvider;
        private Provider multipartUtilityProvider;
        private Provider navigationApiProvider;
        private Provider networkHiddenSettingsProvider;
        private Provider networkSettingsDataSourceProvider;
        private Provider newsSourceProvider;
        private Provider notificationsPresenterProvider;
        private Provider notificationsReducerProvider;
        private Provider notificationsViewModelProvider;
        private Provider pendingActionStoreProvider;
        private Provider postsMapperProvider;
        private Provider postsStateProvider;
        private Provider postsViewModelProvider;
        private Provider profileCommentsMapperProvider;
        private Provider profileCommentsStateProvider;
        private Provider profileCommentsViewModelProvider;
        private Provider profileMainViewModelProvider;
        private Provider profileNetworkSourceProvider;
        private Provider profileRepositoryProvider;
        private Provider profileUpdateNotificatorProvider;
        /**
         * Kept for lookups made at injection time. Several inject methods read navigationApi,
         * languageManager, darkModeDetector and appTypeHolder straight from it.
         * createProfileMainPresenter reads resourceManager from it directly instead of going
         * through a provider field.
         */
        private final ProfileDependencies dependencies;
        private Provider pushSettingsNetworkSourceProvider;
        private Provider reportUseCaseProvider;
        private Provider resourceManagerProvider;
        private Provider resultHandlerProvider;
        private Provider rulesInteractorProvider;
        private Provider rulesViewModelProvider;
        private Provider routerProvider;
        private Provider screensCounterProvider;
        private Provider setNetworkMonitorEnabledProvider;
        private Provider settingsInteractorProvider;
        private Provider settingsLocalSourceProvider;
        private Provider settingsRepositoryProvider;
        private Provider settingsStateProvider;
        private Provider settingsViewModelProvider;
        private Provider statusUseCaseProvider;
        private Provider subscriptionSettingsVariantProvider;
        private Provider subscriptionsMapperProvider;
        private Provider unreadDiscussionsCountProvider;
        private Provider userCommentsInteractorProvider;
        private Provider userDataSourceProvider;
        private Provider userEditInteractorProvider;
        private Provider userInfoInteractorProvider;
        private Provider userInteractorProvider;
        private Provider userProfileProvider;
        private Provider userRemoveInteractorProvider;
        private Provider userSettingsFetcherProvider;
        private Provider userStatsFetcherProvider;
        private Provider userSyncInteractorProvider;
        private Provider userUpdateInteractorProvider;
        private Provider voteInteractorProvider;
        private Provider voteUseCaseProvider;

        /**
         * Sets the pattern that every nested provider class here follows. It keeps the
         * dependencies object, and on each get it calls one accessor and passes the result through
         * checkNotNullFromComponent, which throws a NullPointerException if the accessor returned
         * null. Nothing is cached, so each get asks the dependencies again. Caching happens only
         * where a caller wraps the provider with DoubleCheck.
         */
        private static final class AdsDelegatesProvider implements Provider {
            private final ProfileDependencies dependencies;

            AdsDelegatesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                // Used only through lazy handles. The discussion, info-header, notifications and
                // posts fragments receive it, so adsDelegateFactory is not called until one of
                // those fragments first reads its handle.
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsDelegateFactory());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {
            private final ProfileDependencies dependencies;

            AdsRepositoryProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdsRepository get() {
                // Its only consumer is the posts screen model.
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsRepository());
            }
        }

        /**
         * Feeds both analytics interactor providers, the shared one and the one that only the
         * discussion screen model receives.
         */
        private static final class AnalyticsTrackerProvider implements Provider {
            private final ProfileDependencies dependencies;

            AnalyticsTrackerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.analyticsTracker());
            }
        }

        /**
         * Supplies the string returned by the dependencies' appName accessor. Its only consumer is
         * the hidden-settings key interactor built in initializeProviders.
         */
        private static final class ApiBaseUrlProvider implements Provider {
            private final ProfileDependencies dependencies;

            ApiBaseUrlProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.appName());
            }
        }

        /**
         * Its only consumer is the hidden-settings store, which also takes the settings
         * repository.
         */
        private static final class ApplicationContextProvider implements Provider {
            private final ProfileDependencies dependencies;

            ApplicationContextProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.context());
            }
        }

        /**
         * Used by the subscriptions mapper and the rules interactor. The settings fragment does
         * not go through this provider; it reads appTypeHolder from the dependencies directly.
         */
        private static final class AppTypeHolderProvider implements Provider {
            private final ProfileDependencies dependencies;

            AppTypeHolderProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.appTypeHolder());
            }
        }

        /**
         * Its string, taken from the appVersion accessor, goes to both the hidden-settings
         * interactor and the reset hidden-settings interactor.
         */
        private static final class AppVersionNameProvider implements Provider {
            private final ProfileDependencies dependencies;

            AppVersionNameProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.appVersion());
            }
        }

        /**
         * Reaches only two screen models, the container one and the settings one.
         */
        private static final class AuthInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            AuthInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AuthInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.authInteractor());
            }
        }

        /**
         * Shared by the container, posts and settings screen models.
         */
        private static final class AuthNotificationRepositoryProvider implements Provider {
            private final ProfileDependencies dependencies;

            AuthNotificationRepositoryProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.authNotificationRepository());
            }
        }

        /**
         * The CheckNetworkMonitorEnabledInteractor it returns comes from the dependencies'
         * settingsInteractor accessor. That is a different source from this component's
         * settingsInteractorProvider field, which SettingsInteractorFactory builds. Only the
         * hidden-settings screen model consumes it.
         */
        private static final class CheckNetworkMonitorEnabledProvider implements Provider {
            private final ProfileDependencies dependencies;

            CheckNetworkMonitorEnabledProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CheckNetworkMonitorEnabledInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.settingsInteractor());
            }
        }

        /**
         * Its only consumer is the posts screen model.
         */
        private static final class CommentCountNotificatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            CommentCountNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentCountNotificator());
            }
        }

        /**
         * Reaches the container, posts and discussion screen models.
         */
        private static final class ComplaintsInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ComplaintsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.complaintsInteractor());
            }
        }

        /**
         * Supplies the interactor returned by the commentsActionHandler accessor. The discussion
         * screen model is its only consumer.
         */
        private static final class ContentActionInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentActionInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ContentActionInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentsActionHandler());
            }
        }

        /**
         * Like the previous provider, it serves only the discussion screen model.
         */
        private static final class ContentActionWithExtraInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentActionWithExtraInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ContentActionWithExtraInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentActionWithExtraInteractor());
            }
        }

        /**
         * Its only consumer is the settings interactor, which receives it together with the
         * settings repository and the dispatcher provider.
         */
        private static final class ContentSubscriptionInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentSubscriptionInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ContentSubscriptionInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentSubscriptionInteractor());
            }
        }

        private static final class ContentUseCaseProvider implements Provider {
            private final ProfileDependencies dependencies;

            ContentUseCaseProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ContentUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentUseCase());
            }
        }

        /**
         * Yields the DispatcherProvider from the dependencies. The container, info-header, posts
         * and edit screen models receive it, and so do the settings repository and the settings
         * interactor.
         */
        private static final class CoroutineDispatcherProvider implements Provider {
            private final ProfileDependencies dependencies;

            CoroutineDispatcherProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.dispatcherProvider());
            }
        }

        /**
         * Reaches six screen models: container, main, posts, comments, notifications and
         * discussion.
         */
        private static final class EventMediatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            EventMediatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
            }
        }

        /**
         * Its only consumer is the edit screen model.
         */
        private static final class GetCountriesInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            GetCountriesInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetCountriesInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.countriesInteractor());
            }
        }

        /**
         * Handed out only lazily, to the container and main fragments. The auth handler is
         * therefore requested from the dependencies only when either fragment first reads its
         * handle.
         */
        private static final class GoogleAuthHandlerProvider implements Provider {
            private final ProfileDependencies dependencies;

            GoogleAuthHandlerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GoogleAuthHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.googleAuthHandler());
            }
        }

        /**
         * Reads the premium check from the subscriptionsRepository accessor, typed as
         * HasUserActivePremiumInteractor. Only the settings screen model takes it.
         */
        private static final class HasUserActivePremiumProvider implements Provider {
            private final ProfileDependencies dependencies;

            HasUserActivePremiumProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public HasUserActivePremiumInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.subscriptionsRepository());
            }
        }

        /**
         * Passed to the settings repository, the settings screen model and the language screen
         * model.
         */
        private static final class LanguageSettingsProvider implements Provider {
            private final ProfileDependencies dependencies;

            LanguageSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public LanguageSettings get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.languageSettings());
            }
        }

        /**
         * Returns the ModerationUseCase from the dependencies' adminInteractor accessor. The
         * discussion screen model is its only consumer.
         */
        private static final class ModerationUseCaseProvider implements Provider {
            private final ProfileDependencies dependencies;

            ModerationUseCaseProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ModerationUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adminInteractor());
            }
        }

        /**
         * Stored in innerNavigationProvider. Only the container screen model takes these
         * NavigationActions, while the other screens receive NavigationApi instead.
         */
        private static final class NavigationActionsProvider implements Provider {
            private final ProfileDependencies dependencies;

            NavigationActionsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NavigationActions get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.navigationActions());
            }
        }

        /**
         * The most widely used provider: eleven screen models take it. Three fragments also
         * receive NavigationApi eagerly by calling the dependencies themselves.
         */
        private static final class NavigationApiProvider implements Provider {
            private final ProfileDependencies dependencies;

            NavigationApiProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi());
            }
        }

        /**
         * Feeds the settings repository and two hidden-settings interactors, the save one and the
         * network one.
         */
        private static final class NetworkSettingsDataSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            NetworkSettingsDataSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NetworkSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.networkSettingsDataSource());
            }
        }

        /**
         * Its only consumer is the profile repository.
         */
        private static final class NewsSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            NewsSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NewsSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.newsSource());
            }
        }

        /**
         * Returns the store from the commentsActionInteractor accessor. Only the discussion screen
         * model takes it.
         */
        private static final class PendingActionStoreProvider implements Provider {
            private final ProfileDependencies dependencies;

            PendingActionStoreProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public PendingActionStore get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentsActionInteractor());
            }
        }

        /**
         * Reaches the graph only through the user edit interactor.
         */
        private static final class ProfileNetworkSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            ProfileNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ProfileNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.profileNetworkSource());
            }
        }

        /**
         * Shared by the info-header and edit screen models.
         */
        private static final class ProfileUpdateNotificatorProvider implements Provider {
            private final ProfileDependencies dependencies;

            ProfileUpdateNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ProfileUpdateNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.profileUpdateNotificator());
            }
        }

        /**
         * Its only consumer is the settings repository.
         */
        private static final class PushSettingsNetworkSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            PushSettingsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public PushSettingsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.pushSettingsNetworkSource());
            }
        }

        /**
         * Returns the ReportUseCase from the adminPermissions accessor. The posts and discussion
         * screen models take it.
         */
        private static final class ReportUseCaseProvider implements Provider {
            private final ProfileDependencies dependencies;

            ReportUseCaseProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ReportUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adminPermissions());
            }
        }

        /**
         * Feeds all six mapper or presenter factories, which are then turned into screen state.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final ProfileDependencies dependencies;

            ResourceManagerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager());
            }
        }

        /**
         * Reaches the user edit interactor, both repositories, the rules interactor and two
         * hidden-settings interactors.
         */
        private static final class ResultHandlerProvider implements Provider {
            private final ProfileDependencies dependencies;

            ResultHandlerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.resultHandler());
            }
        }

        /**
         * Stored in routerProvider, yet it supplies Cicerone's NavigatorHolder from the
         * ciceroneNavigation accessor. Only the container screen model receives it.
         */
        private static final class RouterProvider implements Provider {
            private final ProfileDependencies dependencies;

            RouterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public com.github.terrakok.cicerone.NavigatorHolder get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.ciceroneNavigation());
            }
        }

        /**
         * Used by the main, posts and comments screen models. The edit fragment receives it
         * separately as a lazy handle.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final ProfileDependencies dependencies;

            ScreensCounterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
            }
        }

        /**
         * Together with the check provider above, it is consumed only by the hidden-settings
         * screen model.
         */
        private static final class SetNetworkMonitorEnabledProvider implements Provider {
            private final ProfileDependencies dependencies;

            SetNetworkMonitorEnabledProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SetNetworkMonitorEnabledInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.setNetworkMonitorEnabledInteractor());
            }
        }

        /**
         * Reaches the user edit interactor, the settings repository, the settings screen model and
         * the profile repository.
         */
        private static final class SettingsLocalSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            SettingsLocalSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.settingsLocalSource());
            }
        }

        /**
         * Returns the StatusUseCase from the adminChecker accessor. The posts and discussion
         * screen models take it.
         */
        private static final class StatusUseCaseProvider implements Provider {
            private final ProfileDependencies dependencies;

            StatusUseCaseProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public StatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adminChecker());
            }
        }

        /**
         * Its only consumer is the settings screen model.
         */
        private static final class SubscriptionSettingsVariantProvider implements Provider {
            private final ProfileDependencies dependencies;

            SubscriptionSettingsVariantProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetSubscriptionSettingsVariantInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.subscriptionSettingsVariantInteractor());
            }
        }

        /**
         * Returns the unread-count interactor from the discussionsInteractor accessor. Only the
         * container screen model takes it.
         */
        private static final class UnreadDiscussionsCountProvider implements Provider {
            private final ProfileDependencies dependencies;

            UnreadDiscussionsCountProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.discussionsInteractor());
            }
        }

        /**
         * Returns the interactor from the commentsInteractor accessor. Only the comments screen
         * model takes it.
         */
        private static final class UserCommentsInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserCommentsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetUserCommentsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentsInteractor());
            }
        }

        /**
         * Shared widely: the container, main, posts, settings and discussion screen models receive
         * it, and so do the user edit interactor, the settings repository and the profile
         * repository.
         */
        private static final class UserDataSourceProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserDataSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userDataSource());
            }
        }

        /**
         * Shared by the comments and settings screen models.
         */
        private static final class UserSettingsFetcherProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserSettingsFetcherProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserSettingsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userSettingsFetcher());
            }
        }

        /**
         * Shared by the posts and discussion screen models.
         */
        private static final class UserStatsFetcherProvider implements Provider {
            private final ProfileDependencies dependencies;

            UserStatsFetcherProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userStatsFetcher());
            }
        }

        /**
         * Shared by the posts and discussion screen models.
         */
        private static final class VoteInteractorProvider implements Provider {
            private final ProfileDependencies dependencies;

            VoteInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.voteInteractor());
            }
        }

        /**
         * Returns the VoteUseCase from the adminRepository accessor. The posts and discussion
         * screen models take it.
         */
        private static final class VoteUseCaseProvider implements Provider {
            private final ProfileDependencies dependencies;

            VoteUseCaseProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public VoteUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adminRepository());
            }
        }

        /**
         * Builds the tabs controller through ProfileMainModule, using the module and a resource
         * manager read directly from the dependencies rather than through resourceManagerProvider.
         * It runs once per ProfileMainFragment injection and its result is not stored, so each
         * injected fragment gets the controller made for that call. A null resource manager fails
         * here with a NullPointerException.
         */
        private ProfileTabsController createProfileMainPresenter() {
            return ProfileMainModule.provideProfileMainPresenter(this.moduleInstance, Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager()));
        }

        /**
         * Wires the graph in dependency order. Each factory's create call receives the current
         * value of the provider fields it names, so a field must be assigned before any line that
         * passes it on. Moving, for example, the resourceManagerProvider assignment below the
         * InfoHeaderMapperFactory call would hand that factory a null provider. Nothing in this
         * method calls get itself, and the forwarding providers read the dependencies only when
         * get runs.
         */
        private void initializeProviders(FeatureProfileModule featureProfileModule, ProfileDependencies profileDependencies) {
            this.userDataSourceProvider = new UserDataSourceProvider(profileDependencies);
            this.authNotificationRepositoryProvider = new AuthNotificationRepositoryProvider(profileDependencies);
            this.unreadDiscussionsCountProvider = new UnreadDiscussionsCountProvider(profileDependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(profileDependencies);
            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(profileDependencies);
            // This analytics interactor provider, built over the tracker, goes to most screen
            // models below. The discussion screen also gets a second one from
            // AnalyticsInteractorFactory2 over the same tracker.
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(featureProfileModule, this.analyticsTrackerProvider);
            this.eventMediatorProvider = new EventMediatorProvider(profileDependencies);
            this.coroutineDispatcherProvider = new CoroutineDispatcherProvider(profileDependencies);
            this.authInteractorProvider = new AuthInteractorProvider(profileDependencies);
            this.innerNavigationProvider = new NavigationActionsProvider(profileDependencies);
            this.navigationApiProvider = new NavigationApiProvider(profileDependencies);
            this.routerProvider = new RouterProvider(profileDependencies);
            // Takes eleven providers in a fixed positional order. The arguments are raw Provider
            // references, so a swapped pair would still compile. A change to the factory's
            // parameter list therefore has to be matched here by hand.
            this.containerViewModelProvider = ProfileContainerViewModelFactory_Factory.create(this.userDataSourceProvider, this.authNotificationRepositoryProvider, this.unreadDiscussionsCountProvider, this.complaintsInteractorProvider, this.analyticsInteractorProvider, this.eventMediatorProvider, this.coroutineDispatcherProvider, this.authInteractorProvider, this.innerNavigationProvider, this.navigationApiProvider, this.routerProvider);
            this.googleAuthHandlerProvider = new GoogleAuthHandlerProvider(profileDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(profileDependencies);
            // Needs five providers, all of them already assigned above: navigation, analytics,
            // user data source, screens counter and event mediator.
            this.profileMainViewModelProvider = ProfileMainViewModelFactory2.create(this.navigationApiProvider, this.analyticsInteractorProvider, this.userDataSourceProvider, this.screensCounterProvider, this.eventMediatorProvider);
            this.adsDelegatesProvider = new AdsDelegatesProvider(profileDependencies);
            this.profileNetworkSourceProvider = new ProfileNetworkSourceProvider(profileDependencies);
            this.settingsLocalSourceProvider = new SettingsLocalSourceProvider(profileDependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(profileDependencies);
            // Depends only on the module, and goes solely into the user edit interactor on the
            // next line.
            this.multipartUtilityProvider = MultipartUtilityFactory.create(featureProfileModule);
            // Every user-related provider built below comes from this one through its own module
            // factory. That covers nine: the load, remove, update, sync, info, user, edit-save,
            // edit-delete and edit-user interactors. It must therefore be assigned before all of
            // them.
            this.userEditInteractorProvider = UserEditInteractorFactory.create(featureProfileModule, this.profileNetworkSourceProvider, this.userDataSourceProvider, this.settingsLocalSourceProvider, this.resultHandlerProvider, this.multipartUtilityProvider);
            // Built by UserLoadInteractorFactory despite the field's name. The info-header and
            // edit screen models both take it.
            this.userProfileProvider = UserLoadInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(profileDependencies);
            // The mapper feeds the state factory on the next line. The same mapper-to-state
            // pairing repeats below for posts, profile comments, settings (through the
            // subscriptions mapper), notifications (presenter to reducer), discussion and edit.
            this.infoHeaderMapperProvider = InfoHeaderMapperFactory.create(featureProfileModule, this.resourceManagerProvider);
            this.infoHeaderStateProvider = InfoHeaderStateFactory.create(featureProfileModule, this.infoHeaderMapperProvider);
            this.profileUpdateNotificatorProvider = new ProfileUpdateNotificatorProvider(profileDependencies);
            this.infoHeaderViewModelProvider = InfoHeaderViewModelFactory.create(this.userProfileProvider, this.infoHeaderStateProvider, this.analyticsInteractorProvider, this.profileUpdateNotificatorProvider, this.coroutineDispatcherProvider, this.navigationApiProvider);
            this.userRemoveInteractorProvider = UserRemoveInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.userUpdateInteractorProvider = UserUpdateInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.userSyncInteractorProvider = UserSyncInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.postsMapperProvider = PostsMapperFactory.create(featureProfileModule, this.resourceManagerProvider);
            this.postsStateProvider = PostsStateFactory.create(featureProfileModule, this.postsMapperProvider);
            this.commentCountNotificatorProvider = new CommentCountNotificatorProvider(profileDependencies);
            this.voteInteractorProvider = new VoteInteractorProvider(profileDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(profileDependencies);
            this.userInfoInteractorProvider = UserInfoInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.voteUseCaseProvider = new VoteUseCaseProvider(profileDependencies);
            this.statusUseCaseProvider = new StatusUseCaseProvider(profileDependencies);
            this.reportUseCaseProvider = new ReportUseCaseProvider(profileDependencies);
            this.contentUseCaseProvider = new ContentUseCaseProvider(profileDependencies);
            this.userStatsFetcherProvider = new UserStatsFetcherProvider(profileDependencies);
            // Takes twenty-one providers, the most of any screen model here. It depends on the
            // user remove, update, sync and info interactors, the posts state, and the four admin
            // use cases.
            this.postsViewModelProvider = PostsViewModelFactory.create(this.userRemoveInteractorProvider, this.userUpdateInteractorProvider, this.userSyncInteractorProvider, this.postsStateProvider, this.analyticsInteractorProvider, this.commentCountNotificatorProvider, this.userDataSourceProvider, this.complaintsInteractorProvider, this.voteInteractorProvider, this.coroutineDispatcherProvider, this.adsRepositoryProvider, this.navigationApiProvider, this.screensCounterProvider, this.userInfoInteractorProvider, this.voteUseCaseProvider, this.statusUseCaseProvider, this.reportUseCaseProvider, this.contentUseCaseProvider, this.eventMediatorProvider, this.userStatsFetcherProvider, this.authNotificationRepositoryProvider);
            this.userCommentsInteractorProvider = new UserCommentsInteractorProvider(profileDependencies);
            this.profileCommentsMapperProvider = ProfileCommentsMapperFactory.create(featureProfileModule, this.resourceManagerProvider);
            this.profileCommentsStateProvider = ProfileCommentsStateFactory.create(featureProfileModule, this.profileCommentsMapperProvider);
            this.userSettingsFetcherProvider = new UserSettingsFetcherProvider(profileDependencies);
            // Takes seven providers, with the comments state built from the comments mapper just
            // above.
            this.profileCommentsViewModelProvider = CommentsViewModelFactory.create(this.userCommentsInteractorProvider, this.profileCommentsStateProvider, this.userSettingsFetcherProvider, this.navigationApiProvider, this.screensCounterProvider, this.eventMediatorProvider, this.analyticsInteractorProvider);
            this.contentSubscriptionInteractorProvider = new ContentSubscriptionInteractorProvider(profileDependencies);
            this.pushSettingsNetworkSourceProvider = new PushSettingsNetworkSourceProvider(profileDependencies);
            this.networkSettingsDataSourceProvider = new NetworkSettingsDataSourceProvider(profileDependencies);
            this.languageSettingsProvider = new LanguageSettingsProvider(profileDependencies);
            // Passed on without DoubleCheck. It feeds the settings interactor, the rules
            // interactor and five hidden-settings objects: the store, the interactor, the reset
            // interactor, the reset, and the key interactor.
            this.settingsRepositoryProvider = SettingsRepositoryFactory.create(featureProfileModule, this.settingsLocalSourceProvider, this.userDataSourceProvider, this.pushSettingsNetworkSourceProvider, this.networkSettingsDataSourceProvider, this.coroutineDispatcherProvider, this.languageSettingsProvider, this.resultHandlerProvider);
            // DoubleCheck.provider makes this the single settings interactor for the component.
            // The first get builds it, guarded against concurrent first calls, and every later get
            // returns that same instance. Both the settings and language screen models therefore
            // share it.
            this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractorFactory.create(featureProfileModule, this.contentSubscriptionInteractorProvider, this.settingsRepositoryProvider, this.coroutineDispatcherProvider));
            this.appTypeHolderProvider = new AppTypeHolderProvider(profileDependencies);
            // Combines the resource manager with the app type holder. The resulting mapper feeds
            // the settings state.
            this.subscriptionsMapperProvider = SubscriptionsMapperFactory.create(featureProfileModule, this.resourceManagerProvider, this.appTypeHolderProvider);
            this.settingsStateProvider = SettingsStateFactory.create(featureProfileModule, this.subscriptionsMapperProvider);
            this.userInteractorProvider = UserInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.hasActivePremiumProvider = new HasUserActivePremiumProvider(profileDependencies);
            this.subscriptionSettingsVariantProvider = new SubscriptionSettingsVariantProvider(profileDependencies);
            // Takes thirteen providers. It is the only screen model that receives the user
            // interactor, the premium check and the subscription settings variant.
            this.settingsViewModelProvider = SettingsViewModelFactory.create(this.settingsInteractorProvider, this.analyticsInteractorProvider, this.navigationApiProvider, this.settingsStateProvider, this.userDataSourceProvider, this.settingsLocalSourceProvider, this.authNotificationRepositoryProvider, this.userInteractorProvider, this.authInteractorProvider, this.hasActivePremiumProvider, this.subscriptionSettingsVariantProvider, this.userSettingsFetcherProvider, this.languageSettingsProvider);
            this.newsSourceProvider = new NewsSourceProvider(profileDependencies);
            // Backs all five discussion interactors below. Each of them is wrapped in DoubleCheck,
            // so within one component the same observe, fetch, search, load and remove instances
            // are reused every time a screen model is created.
            this.profileRepositoryProvider = ProfileRepositoryFactory.create(featureProfileModule, this.newsSourceProvider, this.resultHandlerProvider, this.settingsLocalSourceProvider, this.userDataSourceProvider);
            this.discussionsObserveProvider = DoubleCheck.provider(DiscussionsObserveInteractorFactory.create(featureProfileModule, this.profileRepositoryProvider));
            this.discussionsFetchProvider = DoubleCheck.provider(DiscussionsFetchInteractorFactory.create(featureProfileModule, this.profileRepositoryProvider));
            this.notificationsPresenterProvider = NotificationsPresenterFactory.create(featureProfileModule, this.resourceManagerProvider);
            this.notificationsReducerProvider = NotificationsReducerFactory.create(featureProfileModule, this.notificationsPresenterProvider);
            // Receives the cached observe and fetch interactors, so a recreated notifications
            // screen works with the same interactor instances as the previous one.
            this.notificationsViewModelProvider = NotificationsViewModelFactory.create(this.discussionsObserveProvider, this.discussionsFetchProvider, this.notificationsReducerProvider, this.analyticsInteractorProvider, this.eventMediatorProvider, this.navigationApiProvider);
            this.discussionsSearchProvider = DoubleCheck.provider(DiscussionsSearchInteractorFactory.create(featureProfileModule, this.profileRepositoryProvider));
            this.discussionsLoadProvider = DoubleCheck.provider(DiscussionsLoadInteractorFactory.create(featureProfileModule, this.profileRepositoryProvider));
            this.discussionsRemoveProvider = DoubleCheck.provider(DiscussionsRemoveInteractorFactory.create(featureProfileModule, this.profileRepositoryProvider));
            this.pendingActionStoreProvider = new PendingActionStoreProvider(profileDependencies);
            this.discussionUIMapperProvider = DiscussionUIMapperFactory.create(featureProfileModule, this.resourceManagerProvider);
            this.discussionStateProvider = DiscussionStateFactory.create(featureProfileModule, this.discussionUIMapperProvider);
            // Built over the same tracker as analyticsInteractorProvider but through a different
            // factory. It is passed only to the discussion screen model, next to the shared
            // analytics provider.
            this.discussionAnalyticsProvider = AnalyticsInteractorFactory2.create(featureProfileModule, this.analyticsTrackerProvider);
            this.contentActionProvider = new ContentActionInteractorProvider(profileDependencies);
            this.contentActionWithExtraProvider = new ContentActionWithExtraInteractorProvider(profileDependencies);
            this.moderationUseCaseProvider = new ModerationUseCaseProvider(profileDependencies);
            // Takes nineteen providers: the three cached discussion interactors, the
            // pending-action store, both content-action interactors, both analytics providers and
            // the admin use cases, among others.
            this.discussionViewModelProvider = DiscussionViewModelFactory_Factory.create(this.discussionsSearchProvider, this.discussionsLoadProvider, this.discussionsRemoveProvider, this.voteInteractorProvider, this.complaintsInteractorProvider, this.pendingActionStoreProvider, this.discussionStateProvider, this.analyticsInteractorProvider, this.discussionAnalyticsProvider, this.contentActionProvider, this.contentActionWithExtraProvider, this.userDataSourceProvider, this.navigationApiProvider, this.eventMediatorProvider, this.voteUseCaseProvider, this.statusUseCaseProvider, this.reportUseCaseProvider, this.userStatsFetcherProvider, this.moderationUseCaseProvider);
            this.editSaveInteractorProvider = EditSaveInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.editDeleteInteractorProvider = EditDeleteInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            this.getCountriesInteractorProvider = new GetCountriesInteractorProvider(profileDependencies);
            this.editUserInteractorProvider = EditUserInteractorFactory.create(featureProfileModule, this.userEditInteractorProvider);
            // Takes no inputs. Its provider goes both into the edit state factory and directly
            // into the edit screen model.
            this.editMapperProvider = EditMapperFactory.create(featureProfileModule);
            this.editStateProvider = EditStateFactory.create(featureProfileModule, this.editMapperProvider);
            this.editViewModelProvider = EditViewModelFactory.create(this.editDeleteInteractorProvider, this.profileUpdateNotificatorProvider, this.editUserInteractorProvider, this.userProfileProvider, this.getCountriesInteractorProvider, this.editSaveInteractorProvider, this.editMapperProvider, this.editStateProvider, this.analyticsInteractorProvider, this.coroutineDispatcherProvider, this.navigationApiProvider);
            // Built from the app type holder, the settings repository and the result handler. The
            // rules screen model on the next line depends on nothing else.
            this.rulesInteractorProvider = RulesInteractorFactory.create(featureProfileModule, this.appTypeHolderProvider, this.settingsRepositoryProvider, this.resultHandlerProvider);
            this.rulesViewModelProvider = RulesViewModelFactory_Factory.create(this.rulesInteractorProvider);
            this.applicationContextProvider = new ApplicationContextProvider(profileDependencies);
            // The only consumer of the application context. It pairs the context with the settings
            // repository.
            this.hiddenSettingsStoreProvider = HiddenSettingsStoreFactory.create(featureProfileModule, this.settingsRepositoryProvider, this.applicationContextProvider);
            this.appVersionNameProvider = new AppVersionNameProvider(profileDependencies);
            this.hiddenSettingsInteractorProvider = HiddenSettingsInteractorFactory.create(featureProfileModule, this.appVersionNameProvider, this.settingsRepositoryProvider);
            this.hiddenSettingsInteractorProvider2 = ResetHiddenSettingsInteractorFactory.create(featureProfileModule, this.appVersionNameProvider, this.settingsRepositoryProvider);
            this.hiddenSettingsResetProvider = HiddenSettingsResetInteractorFactory.create(featureProfileModule, this.settingsRepositoryProvider);
            this.apiBaseUrlProvider = new ApiBaseUrlProvider(profileDependencies);
            // Takes the appName string supplied through apiBaseUrlProvider, together with the
            // settings repository.
            this.hiddenSettingsKeyProvider = HiddenSettingsKeyInteractorFactory.create(featureProfileModule, this.apiBaseUrlProvider, this.settingsRepositoryProvider);
            // The save and network hidden-settings interactors take the same two inputs, the
            // network settings data source and the result handler.
            this.hiddenSettingsSaveProvider = HiddenSettingsSaveInteractorFactory.create(featureProfileModule, this.networkSettingsDataSourceProvider, this.resultHandlerProvider);
            this.networkHiddenSettingsProvider = NetworkHiddenSettingsInteractorFactory.create(featureProfileModule, this.networkSettingsDataSourceProvider, this.resultHandlerProvider);
            // Both network-monitor providers forward straight to the dependencies. They are only
            // used by the hidden-settings screen model, which is created in
            // initializeLateProviders.
            this.setNetworkMonitorEnabledProvider = new SetNetworkMonitorEnabledProvider(profileDependencies);
            this.checkNetworkMonitorEnabledProvider = new CheckNetworkMonitorEnabledProvider(profileDependencies);
        }

        /**
         * Must run after initializeProviders. It reads navigationApiProvider, the nine
         * hidden-settings inputs, languageSettingsProvider, settingsInteractorProvider and
         * analyticsInteractorProvider. All of these are null until that method has run, so calling
         * this first would pass nulls into the factories.
         */
        private void initializeLateProviders(FeatureProfileModule featureProfileModule, ProfileDependencies profileDependencies) {
            this.hiddenSettingsViewModelProvider = HiddenSettingsViewModelFactory_Factory.create(this.navigationApiProvider, this.hiddenSettingsStoreProvider, this.hiddenSettingsInteractorProvider, this.hiddenSettingsInteractorProvider2, this.hiddenSettingsResetProvider, this.hiddenSettingsKeyProvider, this.hiddenSettingsSaveProvider, this.networkHiddenSettingsProvider, this.setNetworkMonitorEnabledProvider, this.checkNetworkMonitorEnabledProvider);
            // Depends only on the module, and goes solely into the language screen model.
            this.languageStateProvider = LanguageStateFactory.create(featureProfileModule);
            // Receives the DoubleCheck-cached settings interactor, so language changes go through
            // the same instance the settings screen uses.
            this.languageViewModelProvider = SelectLanguageViewModelFactory2.create(this.navigationApiProvider, this.languageSettingsProvider, this.settingsInteractorProvider, this.analyticsInteractorProvider, this.languageStateProvider);
        }

        /**
         * Sets three members. The NavigationApi is fetched and null-checked now. The ads delegate
         * factory and the discussion screen-model provider are wrapped in new Lazy handles, each
         * resolved on its first get and then cached in that handle. Each call creates fresh Lazy
         * objects, so two discussion fragments never share a handle. The method returns the
         * fragment it was given.
         */
        private DiscussionFragment injectDiscussionFragment2(DiscussionFragment discussionFragment) {
            DiscussionFragmentMembersInjector.injectNavigator(discussionFragment, Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi()));
            // injectAndroidInjector is given the lazy ads delegate factory here. The screen-model
            // factory goes through injectChildInjector on the next line.
            DiscussionFragmentMembersInjector.injectAndroidInjector(discussionFragment, DoubleCheck.lazy(this.adsDelegatesProvider));
            DiscussionFragmentMembersInjector.injectChildInjector(discussionFragment, DoubleCheck.lazy(this.discussionViewModelProvider));
            return discussionFragment;
        }

        /**
         * Sets a single lazy handle. No dependency accessor runs while a hidden-settings fragment
         * is injected; work starts only when the fragment reads the handle.
         */
        private HiddenSettingsFragment injectHiddenSettingsFragment2(HiddenSettingsFragment hiddenSettingsFragment) {
            HiddenSettingsFragmentMembersInjector.injectAndroidInjector(hiddenSettingsFragment, DoubleCheck.lazy(this.hiddenSettingsViewModelProvider));
            return hiddenSettingsFragment;
        }

        /**
         * Sets a single lazy handle over the comments screen-model provider, passed through
         * injectAndroidInjector.
         */
        private ProfileCommentsFragment injectProfileCommentsFragment2(ProfileCommentsFragment profileCommentsFragment) {
            ProfileCommentsFragmentMembersInjector.injectAndroidInjector(profileCommentsFragment, DoubleCheck.lazy(this.profileCommentsViewModelProvider));
            return profileCommentsFragment;
        }

        /**
         * Sets two lazy handles. The container screen-model provider goes through
         * injectViewModelFactory, and the Google auth handler through injectAndroidInjector.
         */
        private ProfileContainerFragment injectProfileContainerFragment2(ProfileContainerFragment profileContainerFragment) {
            ProfileContainerFragmentMembersInjector.injectViewModelFactory(profileContainerFragment, DoubleCheck.lazy(this.containerViewModelProvider));
            ProfileContainerFragmentMembersInjector.injectAndroidInjector(profileContainerFragment, DoubleCheck.lazy(this.googleAuthHandlerProvider));
            return profileContainerFragment;
        }

        /**
         * The edit screen-model provider goes through injectAndroidInjector, and the screens
         * counter through injectViewModelFactory. Both are lazy, so neither is resolved during
         * injection.
         */
        private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment profileEditFragment) {
            ProfileEditFragmentMembersInjector.injectAndroidInjector(profileEditFragment, DoubleCheck.lazy(this.editViewModelProvider));
            ProfileEditFragmentMembersInjector.injectViewModelFactory(profileEditFragment, DoubleCheck.lazy(this.screensCounterProvider));
            return profileEditFragment;
        }

        /**
         * The ads delegate factory goes through injectAndroidInjector, and the info-header
         * screen-model provider through injectViewModelFactory. Both are lazy.
         */
        private ProfileInfoHeaderFragment injectProfileInfoHeaderFragment2(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            ProfileInfoHeaderFragmentMembersInjector.injectAndroidInjector(profileInfoHeaderFragment, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfileInfoHeaderFragmentMembersInjector.injectViewModelFactory(profileInfoHeaderFragment, DoubleCheck.lazy(this.infoHeaderViewModelProvider));
            return profileInfoHeaderFragment;
        }

        /**
         * One of only two injections that call module code eagerly. createProfileMainPresenter
         * runs right here, so each injection builds a new tabs controller. The Google auth handler
         * and the main screen model, by contrast, stay behind lazy handles.
         */
        private ProfileMainFragment injectProfileMainFragment2(ProfileMainFragment profileMainFragment) {
            ProfileMainFragmentMembersInjector.injectAndroidInjector(profileMainFragment, DoubleCheck.lazy(this.googleAuthHandlerProvider));
            ProfileMainFragmentMembersInjector.injectPresenter(profileMainFragment, createProfileMainPresenter());
            ProfileMainFragmentMembersInjector.injectChildInjector(profileMainFragment, DoubleCheck.lazy(this.profileMainViewModelProvider));
            return profileMainFragment;
        }

        /**
         * The ads delegate factory and the notifications screen-model provider are both lazy.
         * Resolving the screen model later pulls in the cached observe and fetch interactors.
         */
        private ProfileNotificationsFragment injectProfileNotificationsFragment2(ProfileNotificationsFragment profileNotificationsFragment) {
            ProfileNotificationsFragmentMembersInjector.injectAndroidInjector(profileNotificationsFragment, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfileNotificationsFragmentMembersInjector.injectChildInjector(profileNotificationsFragment, DoubleCheck.lazy(this.notificationsViewModelProvider));
            return profileNotificationsFragment;
        }

        /**
         * The NavigationApi is read and null-checked during injection. A missing navigation
         * dependency therefore fails here, while the ads factory and posts screen model stay lazy
         * until first use.
         */
        private ProfilePostsFragment injectProfilePostsFragment2(ProfilePostsFragment profilePostsFragment) {
            ProfilePostsFragmentMembersInjector.injectNavigator(profilePostsFragment, Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi()));
            ProfilePostsFragmentMembersInjector.injectAndroidInjector(profilePostsFragment, DoubleCheck.lazy(this.adsDelegatesProvider));
            ProfilePostsFragmentMembersInjector.injectChildInjector(profilePostsFragment, DoubleCheck.lazy(this.postsViewModelProvider));
            return profilePostsFragment;
        }

        /**
         * The rules screen-model provider is lazy, but the NavigationApi is taken from the
         * dependencies and null-checked during injection.
         */
        private RulesFragment injectRulesFragment2(RulesFragment rulesFragment) {
            RulesFragmentMembersInjector.injectAndroidInjector(rulesFragment, DoubleCheck.lazy(this.rulesViewModelProvider));
            RulesFragmentMembersInjector.injectNavigator(rulesFragment, Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi()));
            return rulesFragment;
        }

        /**
         * The language manager comes straight from the dependencies, with no provider field behind
         * it. It is fetched and null-checked at injection time, while the language screen model
         * stays lazy.
         */
        private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment selectLanguageFragment) {
            SelectLanguageFragmentMembersInjector.injectAndroidInjector(selectLanguageFragment, DoubleCheck.lazy(this.languageViewModelProvider));
            SelectLanguageFragmentMembersInjector.injectLanguageManager(selectLanguageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.languageManager()));
            return selectLanguageFragment;
        }

        /**
         * Mixes lazy and eager members. The settings screen model is lazy. The hidden-setting
         * request controller, taken from the module, and the dark mode detector and app type
         * holder, taken from the dependencies, are all obtained during injection. A null from
         * either dependency accessor fails the injection with a NullPointerException.
         */
        private ProfileSettingsFragment injectProfileSettingsFragment2(ProfileSettingsFragment profileSettingsFragment) {
            ProfileSettingsFragmentMembersInjector.injectAndroidInjector(profileSettingsFragment, DoubleCheck.lazy(this.settingsViewModelProvider));
            ProfileSettingsFragmentMembersInjector.injectHiddenSettingRequestUIController(profileSettingsFragment, HiddenSettingRequestUIControllerProvider.provideHiddenSettingRequestUIController(this.moduleInstance));
            ProfileSettingsFragmentMembersInjector.injectDarkModeManager(profileSettingsFragment, Preconditions.checkNotNullFromComponent(this.dependencies.darkModeDetector()));
            // Reads appTypeHolder from the dependencies on every injection. It does not go through
            // appTypeHolderProvider, which is used only by the subscriptions mapper and the rules
            // interactor.
            ProfileSettingsFragmentMembersInjector.injectAppTypeHolder(profileSettingsFragment, Preconditions.checkNotNullFromComponent(this.dependencies.appTypeHolder()));
            return profileSettingsFragment;
        }

        /**
         * Each public inject method delegates to its private helper and ignores the returned
         * fragment. The fragment passed in is populated in place, so callers need nothing back.
         */
        @Override
        public void injectDiscussion(DiscussionFragment discussionFragment) {
            injectDiscussionFragment2(discussionFragment);
        }

        @Override
        public void injectProfileEdit(ProfileEditFragment profileEditFragment) {
            injectProfileEditFragment2(profileEditFragment);
        }

        @Override
        public void injectHiddenSettings(HiddenSettingsFragment hiddenSettingsFragment) {
            injectHiddenSettingsFragment2(hiddenSettingsFragment);
        }

        @Override
        public void injectSelectLanguage(SelectLanguageFragment selectLanguageFragment) {
            injectSelectLanguageFragment2(selectLanguageFragment);
        }

        @Override
        public void injectProfileNotifications(ProfileNotificationsFragment profileNotificationsFragment) {
            injectProfileNotificationsFragment2(profileNotificationsFragment);
        }

        @Override
        public void injectProfileComments(ProfileCommentsFragment profileCommentsFragment) {
            injectProfileCommentsFragment2(profileCommentsFragment);
        }

        @Override
        public void injectProfileContainer(ProfileContainerFragment profileContainerFragment) {
            injectProfileContainerFragment2(profileContainerFragment);
        }

        @Override
        public void injectProfileInfoHeader(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            injectProfileInfoHeaderFragment2(profileInfoHeaderFragment);
        }

        @Override
        public void injectProfileMain(ProfileMainFragment profileMainFragment) {
            injectProfileMainFragment2(profileMainFragment);
        }

        @Override
        public void injectProfilePosts(ProfilePostsFragment profilePostsFragment) {
            injectProfilePostsFragment2(profilePostsFragment);
        }

        @Override
        public void injectRules(RulesFragment rulesFragment) {
            injectRulesFragment2(rulesFragment);
        }

        @Override
        public void injectProfileSettings(ProfileSettingsFragment profileSettingsFragment) {
            injectProfileSettingsFragment2(profileSettingsFragment);
        }

        /**
         * Stores the module and dependencies before the two wiring passes. The passes themselves
         * read only their parameters, but the inject methods and createProfileMainPresenter read
         * these fields later. The passes must keep this order, because the late pass reads fields
         * that the first pass assigns.
         */
        private ProfileComponentImpl(FeatureProfileModule featureProfileModule, ProfileDependencies profileDependencies) {
            this.moduleInstance = featureProfileModule;
            this.dependencies = profileDependencies;
            initializeProviders(featureProfileModule, profileDependencies);
            initializeLateProviders(featureProfileModule, profileDependencies);
        }
    }
}
