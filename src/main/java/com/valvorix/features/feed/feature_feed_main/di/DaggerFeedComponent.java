/*
 * Builds the feed screen's dependency graph and injects MainFeedSportsFragment from it. Callers go
 * through builder(), setDependencies and build, which returns a FeedComponentImpl whose
 * constructor wires everything once. Nested providers each forward get to one FeedMainDependencies
 * getter. Module factories then layer on top: network sources and settings become a repository,
 * that repository plus saved sports and ads becomes the SportMainFeedInteractorFactory output,
 * three UI mappers become a state reducer, and the tracker becomes an analytics interactor. Most
 * of these providers are gathered into a lambda that creates MainFeedSportsViewModelFactory on
 * demand, and inject hands the fragment lazy handles plus one value fetched right away.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import javax.inject.Provider;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragmentInjector;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModelFactory;

/**
 * Never instantiated itself; builder() is its only entry point, and build returns a component
 * typed as FeatureFeedMainComponent.
 */
public abstract class DaggerFeedComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module and the dependencies object until build. The only setter is
     * setDependencies, so feedModule stays null until build fills in a default.
     */
    public static final class Builder {
        private FeatureFeedMainModule feedModule;
        private FeedMainDependencies dependencies;

        /**
         * Private, so instances come only from DaggerFeedComponent.builder().
         */
        private Builder() {
        }

        /**
         * Rejects null right away through Preconditions.checkNotNull, so a null dependencies object fails
         * here and not later in build.
         */
        public Builder setDependencies(FeedMainDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Creates a default module when none was set; build still requires setDependencies to have
         * been called, and Preconditions.checkBuilderRequirement throws if it was not.
         */
        public FeatureFeedMainComponent build() {
            // The default module is stored on the builder, so a second build call reuses that same
            // module object along with the same dependencies.
            if (this.feedModule == null) {
                this.feedModule = new FeatureFeedMainModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, FeedMainDependencies.class);
            // Each build creates a separate FeedComponentImpl with its own providers. State cached
            // in one component, such as feedStateProvider's instance, is therefore not shared with
            // components from other build calls.
            return new FeedComponentImpl(this.feedModule, this.dependencies);
        }
    }

    /**
     * Holds every provider for the feed screen and performs injection. All wiring happens once in
     * the constructor, and later calls only read the fields.
     */
    private static final class FeedComponentImpl extends FeatureFeedMainComponent {
        private final FeedComponentImpl self;
        /**
         * All provider fields are raw Provider types set once in initialize, and their names do
         * not always describe what they hold. For example, feedRepositoryProvider is set from
         * MatchShortTeaserUIMapperFactory.create and feedModuleProvider from
         * AdsUIMapperFactory.create, so read initialize before reusing one.
         */
        private Provider complaintsProvider;
        private Provider resourceManagerProvider;
        private Provider navigationProvider;
        private Provider coroutinesProvider;
        private Provider analyticsProvider;
        private Provider feedUseCaseProvider;
        private Provider feedModuleProvider;
        private Provider feedRepositoryProvider;
        private Provider commentCountProvider;
        private Provider feedInteractorProvider;
        private Provider discussionsProvider;
        private Provider matchesProvider;
        private Provider rateUsRepositoryProvider;
        private Provider rateUsInteractorProvider;
        private Provider adsEstimateProvider;
        private Provider bestPostsProvider;
        private Provider feedDataProvider;
        private Provider networkSourceProvider;
        private Provider feedStateProvider;
        private Provider mainSettingsProvider;
        private Provider adsUseCaseProvider;
        private Provider rateUsFactoryProvider;
        private Provider rateUsUseCaseProvider;
        private Provider adsPresenterProvider;
        private Provider viewModelProvider;
        private Provider adminProvider;
        private Provider feedMapperProvider;
        private Provider screensCounterProvider;
        private Provider userProvider;
        private Provider notificationProvider;
        private Provider adminUseCaseProvider;
        private Provider adminRepositoryProvider;
        private Provider adminFactoryProvider;
        private Provider savedSportsProvider;
        private Provider adsDomainProvider;
        private Provider sourceProvider;
        private Provider eventMediatorProvider;
        private Provider userSettingsProvider;
        /**
         * Kept alongside the providers because injectFragment calls getRateUsAnalytics on it
         * directly rather than through a provider.
         */
        private final FeedMainDependencies dependencies;

        /**
         * initialize runs inside the constructor, so every provider field is set before build can
         * return the component for injection.
         */
        private FeedComponentImpl(FeatureFeedMainModule feedModule, FeedMainDependencies dependencies) {
            this.self = this;
            this.dependencies = dependencies;
            initialize(feedModule, dependencies);
        }

        /**
         * Order matters wherever a factory receives existing providers, because create is handed
         * the reference the field holds at that moment, so each input must be assigned first. For
         * example, MainFeedRepositoryFactory.create needs networkSourceProvider, sourceProvider,
         * mainSettingsProvider and userSettingsProvider already set; moving the
         * networkSourceProvider line below it would pass null.
         */
        private void initialize(FeatureFeedMainModule feedModule, FeedMainDependencies dependencies) {
            // The dependency-backed providers created here only store the dependencies reference.
            // No FeedMainDependencies getter runs until get is called on them.
            this.adsPresenterProvider = new AdsPresenterProvider(dependencies);
            this.screensCounterProvider = new ScreensCounterProvider(dependencies);
            this.networkSourceProvider = new NetworkSourceProvider(dependencies);
            this.sourceProvider = new SourceProvider(dependencies);
            this.mainSettingsProvider = new MainSettingsProvider(dependencies);
            UserSettingsProvider userSettingsProvider = new UserSettingsProvider(dependencies);
            this.userSettingsProvider = userSettingsProvider;
            // The repository provider combines the two network sources with the main and user
            // settings providers. userSettingsProvider is also passed to the view-model factory,
            // and each use calls the getter separately.
            this.feedDataProvider = MainFeedRepositoryFactory.create(feedModule, this.networkSourceProvider, this.sourceProvider, this.mainSettingsProvider, userSettingsProvider);
            this.savedSportsProvider = new SavedSportsProvider(dependencies);
            AdsDomainProvider adsDomainProvider = new AdsDomainProvider(dependencies);
            this.adsDomainProvider = adsDomainProvider;
            // Wrapped by DoubleCheck.provider, so this is the one provider here that is cached and
            // returns the same instance on every get; every other provider creates or fetches a
            // new result on each call.
            this.feedStateProvider = dagger.internal.DoubleCheck.provider(SportMainFeedInteractorFactory.create(feedModule, this.feedDataProvider, this.savedSportsProvider, adsDomainProvider));
            this.bestPostsProvider = new BestPostsProvider(dependencies);
            this.discussionsProvider = new DiscussionsProvider(dependencies);
            ResourceManagerProvider resourceManagerProvider = new ResourceManagerProvider(dependencies);
            this.resourceManagerProvider = resourceManagerProvider;
            // Both UI mapper factories take the same resourceManagerProvider. Together with the
            // ads mapper, they must exist before MainFeedStateReducerFactory.create, which
            // receives all three.
            this.feedMapperProvider = BestPostsUIMapperFactory.create(feedModule, resourceManagerProvider);
            this.feedRepositoryProvider = MatchShortTeaserUIMapperFactory.create(feedModule, this.resourceManagerProvider);
            // The ads mapper is built from the module alone and kept in a local, so the same
            // object goes to feedModuleProvider and to the reducer.
            AdsUIMapperFactory adsUIMapperFactoryCreate = AdsUIMapperFactory.create(feedModule);
            this.feedModuleProvider = adsUIMapperFactoryCreate;
            this.feedUseCaseProvider = MainFeedStateReducerFactory.create(feedModule, this.feedMapperProvider, this.feedRepositoryProvider, adsUIMapperFactoryCreate);
            this.commentCountProvider = new CommentCountProvider(dependencies);
            this.coroutinesProvider = new CoroutinesProvider(dependencies);
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(dependencies);
            this.analyticsProvider = analyticsProvider;
            // analyticsProvider is not passed to the view-model factory directly. It reaches the
            // factory only through the AnalyticsInteractorFactory output held in
            // feedInteractorProvider, the eighth argument.
            this.feedInteractorProvider = AnalyticsInteractorFactory.create(feedModule, analyticsProvider);
            // The providers from here down to the notification provider are plain forwarding ones
            // that take nothing from each other, so their relative order does not matter.
            this.complaintsProvider = new ComplaintsProvider(dependencies);
            this.navigationProvider = new NavigationProvider(dependencies);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.rateUsInteractorProvider = new RateUsInteractorProvider(dependencies);
            this.rateUsFactoryProvider = new RateUsFactoryProvider(dependencies);
            this.rateUsRepositoryProvider = new RateUsRepositoryProvider(dependencies);
            this.rateUsUseCaseProvider = new RateUsUseCaseProvider(dependencies);
            this.adsUseCaseProvider = new AdsUseCaseProvider(dependencies);
            this.matchesProvider = new MatchesProvider(dependencies);
            this.adsEstimateProvider = new AdsEstimateProvider(dependencies);
            this.adminProvider = new AdminProvider(dependencies);
            this.adminUseCaseProvider = new AdminUseCaseProvider(dependencies);
            this.adminFactoryProvider = new AdminFactoryProvider(dependencies);
            this.adminRepositoryProvider = new AdminRepositoryProvider(dependencies);
            this.userProvider = new UserProvider(dependencies);
            // The lambda below captures notificationProvider as this local. Every other argument
            // is read from a field of this component each time the lambda runs, so those fields
            // are resolved at that later moment.
            NotificationProvider notificationProvider = new NotificationProvider(dependencies);
            this.notificationProvider = notificationProvider;
            // The argument order must match the MainFeedSportsViewModelFactory constructor parameter list
            // exactly. Many of these are raw Provider types, so a swapped pair would still compile
            // and only fail at runtime.
            this.viewModelProvider = () -> new MainFeedSportsViewModelFactory(this.feedStateProvider, this.bestPostsProvider, this.discussionsProvider, this.userSettingsProvider, this.feedUseCaseProvider, this.commentCountProvider, this.coroutinesProvider, this.feedInteractorProvider, this.complaintsProvider, this.navigationProvider, this.eventMediatorProvider, this.rateUsInteractorProvider, this.rateUsFactoryProvider, this.rateUsRepositoryProvider, this.rateUsUseCaseProvider, this.adsUseCaseProvider, this.matchesProvider, this.adsEstimateProvider, this.adminProvider, this.adminUseCaseProvider, this.adminFactoryProvider, this.adminRepositoryProvider, this.userProvider, notificationProvider);
        }

        /**
         * Public entry point declared by FeatureFeedMainComponent; all the work happens in
         * injectFragment.
         */
        @Override
        public void inject(MainFeedSportsFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each dependency is wrapped by DoubleCheck.lazy, so the fragment receives a lazy
         * handle and the provider runs only on first use. The rate-us value is fetched right away
         * and null-checked instead. The pairing of providers to setter names is kept as written.
         */
        private MainFeedSportsFragment injectFragment(MainFeedSportsFragment mainFeedSportsFragment) {
            // Every inject call wraps the provider in a new Lazy, so two fragments injected by one
            // component each resolve their own value; DoubleCheck caches only within a single
            // Lazy.
            MainFeedSportsFragmentInjector.injectPresenter(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.adsPresenterProvider));
            MainFeedSportsFragmentInjector.injectViewModel(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.screensCounterProvider));
            // Preconditions.checkNotNullFromComponent throws if the dependencies object returns null, so a missing
            // binding fails at injection time.
            MainFeedSportsFragmentInjector.injectRateUsAnalytics(mainFeedSportsFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRateUsAnalytics()));
            // When this Lazy is first read, the lambda builds a new
            // MainFeedSportsViewModelFactory. Separate fragments get separate factories, but all
            // of them receive the same feedStateProvider and so share its cached instance.
            MainFeedSportsFragmentInjector.injectFeedSettings(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.viewModelProvider));
            return mainFeedSportsFragment;
        }

        /**
         * Each nested provider below forwards get to one FeedMainDependencies getter, with a null
         * check through Preconditions.checkNotNullFromComponent. The declared return type must match what that getter
         * really returns, or the cast throws ClassCastException on get.
         */
        private static final class AdminFactoryProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdminFactoryProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public ReportUseCase get() {
                // Returns getAdminFeedInteractor's value as a ReportUseCase, calling the getter
                // again on every get. It backs adminFactoryProvider, the twenty-first view-model
                // factory argument.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdminFeedInteractor());
            }
        }

        /**
         * Returns getAdminRepository's value as a VoteUseCase. It backs adminProvider, the
         * nineteenth view-model factory argument.
         */
        private static final class AdminProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdminProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public VoteUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdminRepository());
            }
        }

        /**
         * Returns getAdminSettings's value as a ContentUseCase. It backs adminRepositoryProvider,
         * the twenty-second view-model factory argument.
         */
        private static final class AdminRepositoryProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdminRepositoryProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public ContentUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdminSettings());
            }
        }

        /**
         * Returns getAdminInteractor's value as a StatusUseCase. It backs adminUseCaseProvider,
         * the twentieth view-model factory argument.
         */
        private static final class AdminUseCaseProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdminUseCaseProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public StatusUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdminInteractor());
            }
        }

        /**
         * Returns getAdsInteractor's value as a GetNativeAdUseCase. It backs adsEstimateProvider,
         * the eighteenth view-model factory argument.
         */
        private static final class AdsEstimateProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdsEstimateProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public GetNativeAdUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdsInteractor());
            }
        }

        /**
         * Returns getAdsPresenter's value as an AdsDelegateFactory. It never reaches the
         * view-model factory and goes to the fragment only through injectPresenter.
         */
        private static final class AdsPresenterProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdsPresenterProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdsPresenter());
            }
        }

        /**
         * Returns getAdsSettings's value as a GetAdsConsentUseCase. It backs adsUseCaseProvider,
         * the sixteenth view-model factory argument.
         */
        private static final class AdsUseCaseProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdsUseCaseProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public GetAdsConsentUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdsSettings());
            }
        }

        /**
         * Returns getAnalyticsTracker's value. Its only consumer is
         * AnalyticsInteractorFactory.create in initialize.
         */
        private static final class AnalyticsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AnalyticsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker());
            }
        }

        /**
         * Returns getBestPostsInteractor's value as a BestPostsUseCase. It is the second
         * view-model factory argument.
         */
        private static final class BestPostsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            BestPostsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public BestPostsUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getBestPostsInteractor());
            }
        }

        /**
         * Returns getCommentCountNotificator's value. It is the sixth view-model factory argument.
         */
        private static final class CommentCountProvider implements Provider {
            private final FeedMainDependencies dependencies;

            CommentCountProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getCommentCountNotificator());
            }
        }

        /**
         * Returns getComplaintsInteractor's value. It is the ninth view-model factory argument.
         */
        private static final class ComplaintsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            ComplaintsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
            }
        }

        /**
         * Returns getCoroutineDispatchers's value as a DispatcherProvider. It is the seventh
         * view-model factory argument.
         */
        private static final class CoroutinesProvider implements Provider {
            private final FeedMainDependencies dependencies;

            CoroutinesProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
            }
        }

        /**
         * Returns getDiscussionsInteractor's value as a GetUnreadDiscussionsCountInteractor. It is
         * the third view-model factory argument.
         */
        private static final class DiscussionsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            DiscussionsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getDiscussionsInteractor());
            }
        }

        /**
         * Returns getEventMediator's value. It is the eleventh view-model factory argument.
         */
        private static final class EventMediatorProvider implements Provider {
            private final FeedMainDependencies dependencies;

            EventMediatorProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
            }
        }

        /**
         * Returns getMainSettingsRepository's value as a SettingsLocalSource. Its only consumer is
         * MainFeedRepositoryFactory.create, as the third provider passed after the module.
         */
        private static final class MainSettingsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            MainSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettingsRepository());
            }
        }

        /**
         * Returns getMatchesInteractor's value as a FavoriteMatchesLoader. It is the seventeenth
         * view-model factory argument.
         */
        private static final class MatchesProvider implements Provider {
            private final FeedMainDependencies dependencies;

            MatchesProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public FavoriteMatchesLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesInteractor());
            }
        }

        /**
         * Returns getNavigator's value as a NavigationApi. It is the tenth view-model factory
         * argument.
         */
        private static final class NavigationProvider implements Provider {
            private final FeedMainDependencies dependencies;

            NavigationProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public NavigationApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
            }
        }

        /**
         * Returns getFeedApi's value as a PostsFeedNetworkSource. Its only consumer is
         * MainFeedRepositoryFactory.create, as the first provider after the module.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final FeedMainDependencies dependencies;

            NetworkSourceProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public PostsFeedNetworkSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getFeedApi());
            }
        }

        /**
         * Returns getAuthNotificationManager's value as an AuthNotificationRepository. It is the
         * twenty-fourth and last view-model factory argument.
         */
        private static final class NotificationProvider implements Provider {
            private final FeedMainDependencies dependencies;

            NotificationProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAuthNotificationManager());
            }
        }

        /**
         * Returns getResourceManager's value. It feeds the BestPostsUIMapperFactory and
         * MatchShortTeaserUIMapperFactory providers and nothing else.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final FeedMainDependencies dependencies;

            ResourceManagerProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public ResourceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
            }
        }

        /**
         * Returns getSavedSportsRepository's value as a SavedSportsDataSource. Its only consumer
         * is SportMainFeedInteractorFactory.create.
         */
        private static final class SavedSportsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            SavedSportsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public SavedSportsDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getSavedSportsRepository());
            }
        }

        /**
         * Returns getScreensCounter's value. It never reaches the view-model factory and goes to
         * the fragment only through injectViewModel.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final FeedMainDependencies dependencies;

            ScreensCounterProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public ScreensCounter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
            }
        }

        /**
         * Returns getNetworkFeedSource's value as a LeaderboardSource. Its only consumer is
         * MainFeedRepositoryFactory.create, as the second provider after the module.
         */
        private static final class SourceProvider implements Provider {
            private final FeedMainDependencies dependencies;

            SourceProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public LeaderboardSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkFeedSource());
            }
        }

        /**
         * Returns getUserInteractor's value as a UserStatsFetcher. It is the twenty-third
         * view-model factory argument.
         */
        private static final class UserProvider implements Provider {
            private final FeedMainDependencies dependencies;

            UserProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUserInteractor());
            }
        }

        /**
         * Returns getUserSettingsRepository's value as a UserDataSource. It is used twice: by
         * MainFeedRepositoryFactory.create and as the fourth view-model factory argument.
         */
        private static final class UserSettingsProvider implements Provider {
            private final FeedMainDependencies dependencies;

            UserSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public UserDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettingsRepository());
            }
        }

        /**
         * Returns getAdsRepository's value. Its only consumer is
         * SportMainFeedInteractorFactory.create, next to the saved-sports provider.
         */
        private static final class AdsDomainProvider implements Provider {
            private final FeedMainDependencies dependencies;

            AdsDomainProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public AdsRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
            }
        }

        /**
         * Returns getRateUsStateStore's value as a RateUsSessionState. It backs
         * rateUsFactoryProvider, the thirteenth view-model factory argument.
         */
        private static final class RateUsFactoryProvider implements Provider {
            private final FeedMainDependencies dependencies;

            RateUsFactoryProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public RateUsSessionState get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRateUsStateStore());
            }
        }

        /**
         * Returns getRateUsDialogInteractor's value as a RateUsPromptPolicy. It backs
         * rateUsInteractorProvider, the twelfth view-model factory argument.
         */
        private static final class RateUsInteractorProvider implements Provider {
            private final FeedMainDependencies dependencies;

            RateUsInteractorProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public RateUsPromptPolicy get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRateUsDialogInteractor());
            }
        }

        /**
         * Returns getRateUsNotifier's value as a RateUsStatusProvider. It backs
         * rateUsRepositoryProvider, the fourteenth view-model factory argument.
         */
        private static final class RateUsRepositoryProvider implements Provider {
            private final FeedMainDependencies dependencies;

            RateUsRepositoryProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public RateUsStatusProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRateUsNotifier());
            }
        }

        /**
         * Returns getRateUsSettings's value as a RateUsAnalyticsTracker. It backs
         * rateUsUseCaseProvider, the fifteenth view-model factory argument.
         */
        private static final class RateUsUseCaseProvider implements Provider {
            private final FeedMainDependencies dependencies;

            RateUsUseCaseProvider(FeedMainDependencies feedMainDependencies) {
                this.dependencies = feedMainDependencies;
            }

            @Override
            public RateUsAnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRateUsSettings());
            }
        }
    }
}
