/*
 * Builds and holds the comments feature's object graph from a CommentsDependencies instance and a
 * CommentsFeatureModule. Builder.build checks the dependencies and creates CommentsComponentImpl,
 * whose constructor runs initialize to wire a chain of Provider fields. These are thin providers
 * that forward to a CommentsDependencies getter, factory providers layered on them, and two
 * DoubleCheck-cached ones. No dependency getter runs during building; each is read only when some
 * provider's get runs. The getters hand out the two cached interactors or call the module anew per
 * call, and the two inject methods fill fragment fields with view-model factories, a presenter and
 * lazy handles.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.CommentReactionSource;
import com.valvorix.core.core_network.source.CommentsPageSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsPresenter;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenInjector;
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerMembersInjector;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerCommentsComponent {
    /**
     * Only way to obtain a Builder, since its constructor is private.
     */
    public static DaggerCommentsComponent.Builder builder() {
        return new DaggerCommentsComponent.Builder();
    }

    /**
     * Calling build twice on one Builder reuses the same module, because build creates one only
     * while the field is still null, and passes the same dependencies again.
     */
    public final static class Builder {
        /**
         * Stays null until build; the Builder has no setter for it, so build supplies a default
         * CommentsFeatureModule on its first call.
         */
        private CommentsFeatureModule commentsModule;
        private CommentsDependencies dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a bad argument fails here rather than
         * at build; returns this for chaining.
         */
        public DaggerCommentsComponent.Builder setDependencies(CommentsDependencies commentsDependencies) {
            this.dependencies = Preconditions.checkNotNull(commentsDependencies);
            return this;
        }

        /**
         * Returns the abstract FeatureCommentsComponent type, so callers never see
         * CommentsComponentImpl.
         */
        public FeatureCommentsComponent build() {
            if (this.commentsModule == null) {
                this.commentsModule = new CommentsFeatureModule();
            }

            // Throws IllegalStateException if setDependencies was never called; the module is
            // created just before this check, so it exists even when build throws.
            Preconditions.checkBuilderRequirement(this.dependencies, CommentsDependencies.class);
            return new DaggerCommentsComponent.CommentsComponentImpl(this.commentsModule, this.dependencies);
        }
    }

    /**
     * Concrete graph. Its fields hold Providers rather than instances, so unless DoubleCheck wraps
     * a field, every get asks the module or the dependencies again.
     */
    private static final class CommentsComponentImpl extends FeatureCommentsComponent {
        /**
         * Shared by every factory made in initialize and by the direct provide calls in the
         * getters and helpers.
         */
        private final CommentsFeatureModule commentsModule;
        /**
         * Kept so the helpers and getters can call dependency getters directly as well as through
         * the forwarding providers.
         */
        private final CommentsDependencies dependencies;
        private final CommentsComponentImpl component = this;
        /**
         * Assigned once in initialize and never reassigned. Fields set from a nested Provider
         * class forward to one CommentsDependencies getter, and the rest wrap module factories.
         */
        private Provider networkSource;
        private Provider resultHandler;
        private Provider commentsRepository;
        private Provider coroutines;
        private Provider actionsInteractor;
        private Provider remoteSource;
        private Provider userSettings;
        private Provider commentsDataRepository;
        private Provider userDomain;
        private Provider commentsInteractor;
        private Provider adsPresenter;
        private Provider navigator;
        private Provider screensCounter;
        private Provider voteInteractor;
        private Provider complaintsInteractor;
        private Provider notificationManager;
        private Provider commentCountNotificator;
        private Provider analyticsTracker;
        private Provider analyticsInteractor;
        private Provider likeActionInteractor;
        private Provider reportActionInteractor;
        private Provider adsGateway;
        private Provider adsRepository;
        private Provider commentMapper;
        private Provider commentItemMapper;
        private Provider contentBlocker;
        private Provider adminRepository;
        private Provider adminRules;
        private Provider adminFacade;
        private Provider adminCommentsInteractor;

        /**
         * Stores the module and dependencies before initialize runs; initialize itself reads only
         * its parameters.
         */
        private CommentsComponentImpl(CommentsFeatureModule commentsFeatureModule, CommentsDependencies commentsDependencies) {
            this.commentsModule = commentsFeatureModule;
            this.dependencies = commentsDependencies;
            this.initialize(commentsFeatureModule, commentsDependencies);
        }

        /**
         * Builds a repository straight from the dependencies, bypassing the commentsRepository
         * Provider field, so each call asks the module and both dependency getters again.
         */
        private CommentsRepository createCommentsRepository() {
            return CommentsRepositoryFactory.provideCommentsRepository(this.commentsModule,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkService()),
                    Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler()));
        }

        /**
         * Passes the navigator Provider itself, so no navigator is resolved here.
         */
        private CommentsContainerViewModelFactory createContainerViewModel() {
            return new CommentsContainerViewModelFactory(this.navigator);
        }

        /**
         * All twenty arguments are raw Providers, so their order must match the constructor's
         * parameter order; swapping two of them would still compile. Nothing is resolved here.
         * commentsInteractor and actionsInteractor are DoubleCheck-cached, so any get on those two
         * yields one instance per component, while the others follow their own providers.
         */
        private CommentsScreenViewModelFactory createCommentsViewModel() {
            return new CommentsScreenViewModelFactory(this.commentsInteractor,
                    this.actionsInteractor,
                    this.voteInteractor,
                    this.complaintsInteractor,
                    this.notificationManager,
                    this.commentCountNotificator,
                    this.analyticsInteractor,
                    this.likeActionInteractor,
                    this.reportActionInteractor,
                    this.adsGateway,
                    this.adsRepository,
                    this.commentItemMapper,
                    this.coroutines,
                    this.navigator,
                    this.contentBlocker,
                    this.adminRepository,
                    this.adminRules,
                    this.adminFacade,
                    this.userDomain,
                    this.adminCommentsInteractor
            );
        }

        /**
         * Builds a new presenter on each call from the module and the resource manager, which is
         * fetched and null-checked directly rather than through a Provider field.
         */
        private CommentsPresenter createCommentsPresenter() {
            return CommentsPresenterProvider.providePresenter(this.commentsModule,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager())
            );
        }

        /**
         * Order matters: each create call captures the current value of the fields it is given, so
         * a field must be assigned before any later step passes it. Passing one that is still null
         * would hand the factory a null Provider that fails only at its first get.
         */
        private void initialize(CommentsFeatureModule commentsFeatureModule, CommentsDependencies commentsDependencies) {
            this.networkSource = new DaggerCommentsComponent.CommentsComponentImpl.CommentsNetworkSourceProvider(commentsDependencies);
            this.resultHandler = new DaggerCommentsComponent.CommentsComponentImpl.ResultHandlerProvider(commentsDependencies);
            // Captures networkSource and resultHandler, which are assigned just above; this
            // factory is unscoped, so each get asks the module for a repository again.
            this.commentsRepository = CommentsRepositoryFactory.create(commentsFeatureModule, this.networkSource, this.resultHandler);
            this.coroutines = new DaggerCommentsComponent.CommentsComponentImpl.CoroutinesProvider(commentsDependencies);
            // Wrapped by DoubleCheck.provider, so one DispatchedAction is kept for this component's lifetime.
            this.actionsInteractor = DoubleCheck.provider(CommentsDispatchedActionFactory.create(commentsFeatureModule, this.commentsRepository, this.coroutines));
            this.remoteSource = new DaggerCommentsComponent.CommentsComponentImpl.RemoteSourceProvider(commentsDependencies);
            this.userSettings = new DaggerCommentsComponent.CommentsComponentImpl.UserSettingsProvider(commentsDependencies);
            // List repository built from the page source and the user settings, separate from the
            // reaction-based commentsRepository.
            this.commentsDataRepository = CommentsDataRepositoryFactory.create(commentsFeatureModule, this.remoteSource, this.userSettings);
            this.userDomain = new DaggerCommentsComponent.CommentsComponentImpl.UserDomainProvider(commentsDependencies);
            // Also cached via DoubleCheck.provider; relies on commentsDataRepository, userSettings, coroutines and
            // userDomain being set first.
            this.commentsInteractor = DoubleCheck.provider(CommentsInteractorFactory.create(commentsFeatureModule, this.commentsDataRepository, this.userSettings, this.coroutines, this.userDomain));
            // The forwarding providers from here on do not depend on each other; their position
            // matters only where a later factory takes them.
            this.adsPresenter = new DaggerCommentsComponent.CommentsComponentImpl.AdsPresenterProvider(commentsDependencies);
            this.navigator = new DaggerCommentsComponent.CommentsComponentImpl.NavigatorProvider(commentsDependencies);
            this.screensCounter = new DaggerCommentsComponent.CommentsComponentImpl.ScreensCounterProvider(commentsDependencies);
            this.voteInteractor = new DaggerCommentsComponent.CommentsComponentImpl.VoteInteractorProvider(commentsDependencies);
            this.complaintsInteractor = new DaggerCommentsComponent.CommentsComponentImpl.ComplaintsInteractorProvider(commentsDependencies);
            this.notificationManager = new DaggerCommentsComponent.CommentsComponentImpl.NotificationManagerProvider(commentsDependencies);
            this.commentCountNotificator = new DaggerCommentsComponent.CommentsComponentImpl.CommentCountNotificatorProvider(commentsDependencies);
            this.analyticsTracker = new DaggerCommentsComponent.CommentsComponentImpl.AnalyticsProvider(commentsDependencies);
            // Needs analyticsTracker from the step above. This Provider is what the screen
            // view-model factory receives, while getAnalyticsInteractor calls the module directly.
            this.analyticsInteractor = CommentsAnalyticsFactory.create(commentsFeatureModule, this.analyticsTracker);
            // The like and report factories share the unscoped commentsRepository Provider, so
            // each get on either builds its action over a freshly requested repository.
            this.likeActionInteractor = CommentsPrimaryActionFactory.create(commentsFeatureModule, this.commentsRepository);
            this.reportActionInteractor = CommentsSecondaryActionFactory.create(commentsFeatureModule, this.commentsRepository);
            this.adsGateway = new DaggerCommentsComponent.CommentsComponentImpl.AdsGatewayProvider(commentsDependencies);
            this.adsRepository = new DaggerCommentsComponent.CommentsComponentImpl.AdsRepositoryProvider(commentsDependencies);
            // commentMapper must be set before commentItemMapper, which wraps it; neither is
            // cached.
            this.commentMapper = CommentMapperFactory.create(commentsFeatureModule);
            this.commentItemMapper = CommentsStateFactory.create(commentsFeatureModule, this.commentMapper);
            this.contentBlocker = new DaggerCommentsComponent.CommentsComponentImpl.ContentBlockerProvider(commentsDependencies);
            // The four admin providers forward to getAdminRepository, getAdminRules,
            // getAdminFacade and getAdminCommentsInteractor in turn, yielding VoteUseCase,
            // StatusUseCase, ReportUseCase and ModerationUseCase.
            this.adminRepository = new AdminRepositoryProvider(commentsDependencies);
            this.adminRules = new AdminRulesProvider(commentsDependencies);
            this.adminFacade = new AdminFacadeProvider(commentsDependencies);
            this.adminCommentsInteractor = new AdminCommentsProvider(commentsDependencies);
        }

        @Override
        public PendingActionStore getActionsInteractor() {
            return (PendingActionStore) this.actionsInteractor.get();
        }

        @Override
        public ContentActionInteractor getLikeActionInteractor() {
            return CommentsPrimaryActionFactory.provideAction(this.commentsModule, this.createCommentsRepository());
        }

        @Override
        public ContentActionWithExtraInteractor getReportActionInteractor() {
            return CommentsSecondaryActionFactory.provideAction(this.commentsModule, this.createCommentsRepository());
        }

        @Override
        public void injectCommentsScreen(CommentsScreenFragment commentsScreenFragment) {
            this.injectScreenFragment(commentsScreenFragment);
        }

        @Override
        public void injectCommentsContainer(CommentsContainerFragment commentsContainerFragment) {
            this.injectContainerFragment(commentsContainerFragment);
        }

        @Override
        public CommentsAnalyticsTracker getAnalyticsInteractor() {
            return CommentsAnalyticsFactory.provideCommentsAnalytics(this.commentsModule, Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker()));
        }

        @Override
        public CommentsInteractor getCommentsInteractor() {
            return (CommentsInteractor) this.commentsInteractor.get();
        }

        /**
         * Each call builds a new CommentsContainerViewModelFactory and new Lazy wrappers, so two
         * fragments never share a Lazy.
         */
        private CommentsContainerFragment injectContainerFragment(CommentsContainerFragment commentsContainerFragment) {
            // DoubleCheck.lazy wraps the provider lazily, so the ads factory is only fetched when the fragment
            // first asks.
            CommentsContainerMembersInjector.injectAdsDelegateFactory(commentsContainerFragment, DoubleCheck.lazy(this.adsPresenter));
            CommentsContainerMembersInjector.injectViewModel(commentsContainerFragment, this.createContainerViewModel());
            // The Lazy caches per fragment only; ScreensCounterProvider is unscoped and calls
            // getScreensCounter again for each new Lazy.
            CommentsContainerMembersInjector.injectScreensCounter(commentsContainerFragment, DoubleCheck.lazy(this.screensCounter));
            return commentsContainerFragment;
        }

        /**
         * Injects the presenter, the ads delegate factory, the view-model factory and the screens
         * counter lazy in that order; none of these depends on another, and all are set before the
         * fragment is returned.
         */
        private CommentsScreenFragment injectScreenFragment(CommentsScreenFragment commentsScreenFragment) {
            // The presenter is built eagerly, unlike the two Lazy members, so a null resource
            // manager throws during injection.
            CommentsScreenInjector.injectPresenter(commentsScreenFragment, this.createCommentsPresenter());
            CommentsScreenInjector.injectDelegateFactory(commentsScreenFragment, DoubleCheck.lazy(this.adsPresenter));
            CommentsScreenInjector.injectViewModel(commentsScreenFragment, this.createCommentsViewModel());
            // The screens counter lazy goes into the member that injectAdapterFactory sets.
            CommentsScreenInjector.injectAdapterFactory(commentsScreenFragment, DoubleCheck.lazy(this.screensCounter));
            return commentsScreenFragment;
        }

        /**
         * Each provider class below forwards to one CommentsDependencies getter and fails on a
         * null result via Preconditions.checkNotNullFromComponent.
         */
        private static final class VoteInteractorProvider implements Provider {
            /**
             * Holds only the dependencies reference; nothing is fetched until get, so no getter
             * runs while the component is constructed.
             */
            private final CommentsDependencies dependencies;

            VoteInteractorProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public VoteInteractor get() {
                // The vote interactor reaches only the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getVoteInteractor());
            }
        }

        private static final class UserSettingsProvider implements Provider {
            private final CommentsDependencies dependencies;

            UserSettingsProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public UserDataSource get() {
                // Read twice when the cached interactor is first built.
                // CommentsInteractorFactory.get first resolves the repository, whose factory calls
                // this get once, and then calls it again for its own user settings argument.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettings());
            }
        }

        private static final class UserDomainProvider implements Provider {
            private final CommentsDependencies dependencies;

            UserDomainProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public UserStatsFetcher get() {
                // The user stats fetcher goes to the cached comments interactor and, through this
                // same Provider, to the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserDomain());
            }
        }

        private static final class RemoteSourceProvider implements Provider {
            private final CommentsDependencies dependencies;

            RemoteSourceProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public CommentsPageSource get() {
                // Only the list repository consumes this, and only the cached interactor consumes
                // that repository, so getRemoteSource is read once per successful interactor
                // creation.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getRemoteSource());
            }
        }

        private static final class ScreensCounterProvider implements Provider {
            private final CommentsDependencies dependencies;

            ScreensCounterProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ScreensCounter get() {
                // Given to both fragments only through DoubleCheck.lazy, so it is read at most
                // once per fragment, on the first Lazy.get.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
            }
        }

        private static final class NotificationManagerProvider implements Provider {
            private final CommentsDependencies dependencies;

            NotificationManagerProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                // The notification repository goes only to the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNotificationManager());
            }
        }

        private static final class NavigatorProvider implements Provider {
            private final CommentsDependencies dependencies;

            NavigatorProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public NavigationApi get() {
                // The navigator is shared by the container and screen view-model factories, which
                // both receive this same Provider object.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
            }
        }

        private static final class ComplaintsInteractorProvider implements Provider {
            private final CommentsDependencies dependencies;

            ComplaintsInteractorProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                // The complaints interactor goes only to the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
            }
        }

        private static final class ResultHandlerProvider implements Provider {
            private final CommentsDependencies dependencies;

            ResultHandlerProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ResultHandler get() {
                // Read each time the commentsRepository factory runs, and also read directly in
                // createCommentsRepository.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler());
            }
        }

        private static final class CommentsNetworkSourceProvider implements Provider {
            private final CommentsDependencies dependencies;

            CommentsNetworkSourceProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public CommentReactionSource get() {
                // getNetworkService is reached two ways: through this Provider inside the
                // commentsRepository factory, and directly in createCommentsRepository; both apply
                // the same null check.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkService());
            }
        }

        private static final class CoroutinesProvider implements Provider {
            private final CommentsDependencies dependencies;

            CoroutinesProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public DispatcherProvider get() {
                // The dispatchers feed the cached action store, the cached comments interactor and
                // the screen view-model factory; the cached ones read them only on their first
                // get.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
            }
        }

        private static final class CommentCountNotificatorProvider implements Provider {
            private final CommentsDependencies dependencies;

            CommentCountNotificatorProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                // The comment count notificator goes only to the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentCountNotificator());
            }
        }

        private static final class AdsPresenterProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdsPresenterProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                // Both fragments reach this through separate Lazy wrappers, so each fragment's
                // first Lazy.get calls getAdsPresenter.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsPresenter());
            }
        }

        private static final class ContentBlockerProvider implements Provider {
            private final CommentsDependencies dependencies;

            ContentBlockerProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ContentBlocker get() {
                // The content blocker goes only to the screen view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getContentBlocker());
            }
        }

        private static final class AdsGatewayProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdsGatewayProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public GetAdsBlockUseCase get() {
                // Forwards getAdsInteractor, a GetAdsBlockUseCase, into the field adsGateway.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsInteractor());
            }
        }

        private static final class AdminRepositoryProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdminRepositoryProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public VoteUseCase get() {
                // Forwards getAdminRepository, typed VoteUseCase, into the field adminRepository.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminRepository());
            }
        }

        private static final class AdminRulesProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdminRulesProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public StatusUseCase get() {
                // Forwards getAdminRules, typed StatusUseCase, into the field adminRules.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminRules());
            }
        }

        private static final class AdminFacadeProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdminFacadeProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ReportUseCase get() {
                // Forwards getAdminFacade, typed ReportUseCase, into the field adminFacade.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminFacade());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdsRepositoryProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public GetAdsFrequencyUseCase get() {
                // Forwards getAdsRepository, a GetAdsFrequencyUseCase, into the field
                // adsRepository.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
            }
        }

        private static final class AnalyticsProvider implements Provider {
            private final CommentsDependencies dependencies;

            AnalyticsProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                // Feeds the analyticsInteractor factory; getAnalyticsInteractor bypasses this
                // class and calls getAnalyticsTracker itself.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker());
            }
        }

        private static final class AdminCommentsProvider implements Provider {
            private final CommentsDependencies dependencies;

            AdminCommentsProvider(CommentsDependencies commentsDependencies) {
                this.dependencies = commentsDependencies;
            }

            @Override
            public ModerationUseCase get() {
                // Supplies the ModerationUseCase passed as the last argument of the screen
                // view-model factory.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminCommentsInteractor());
            }
        }
    }
}
