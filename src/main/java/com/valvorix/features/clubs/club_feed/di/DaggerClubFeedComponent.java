/*
 * Wires the club feed's container, header, main, news and posts fragments to their view model
 * factories and helpers, drawing every external service from one ClubFeedDependencies object. The
 * builder takes that object, creates its own ClubFeedModule, and hands both to the component,
 * whose constructor links all providers at once. Each small provider class calls its matching
 * ClubFeedDependencies getter only when its get() runs, and throws on a null result. Module-backed
 * mappers, states and view models are chained through factory create calls. Each inject method
 * then gives a fragment either memoized Lazy handles or values looked up on the spot.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase;
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader;
import com.valvorix.common.common_bl.news.domain.NewsPageLoader;
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment;
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragmentInjector;
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment;
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragmentInjector;
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.HeaderViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment;
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragmentInjector;
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.MainViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment;
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragmentInjector;
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.NewsViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment;
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragmentInjector;
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.PostsViewModelFactory;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;

// Dependency graph for the club feed screens, built from the module and the external dependencies.
public abstract class DaggerClubFeedComponent {
    /**
     * Starts a fresh builder on each call, so no builder state is shared between components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component: dependencies(...) must be called before build(),
     * while build() fills in the module itself.
     */
    public static final class Builder {
        /**
         * No builder method assigns this field, so the first build() always finds it null and
         * creates a new ClubFeedModule.
         */
        private ClubFeedModule clubFeedModule;
        private ClubFeedDependencies clubFeedDependencies;

        private Builder() {}

        /**
         * Rejects null right away with a NullPointerException, so a missing dependencies object
         * fails here rather than at build time. Calling it twice keeps only the last value, and it
         * returns the same builder for chaining.
         */
        public Builder dependencies(ClubFeedDependencies clubFeedDependencies) {
            this.clubFeedDependencies = dagger.internal.Preconditions.checkNotNull(clubFeedDependencies);
            return this;
        }

        /**
         * A second build() on the same builder reuses the module created by the first call and the
         * same dependencies object, but wires a new provider graph.
         */
        public ClubFeedComponent build() {
            if (this.clubFeedModule == null) {
                this.clubFeedModule = new ClubFeedModule();
            }
            // Throws IllegalStateException when dependencies(...) was never called. The check runs
            // after the module is created, so a failed build still leaves that module set on the
            // builder.
            dagger.internal.Preconditions.checkBuilderRequirement(this.clubFeedDependencies, ClubFeedDependencies.class);
            return new ClubFeedComponentImpl(this.clubFeedModule, this.clubFeedDependencies);
        }
    }

    /**
     * Holds the provider graph for one component. The fields are assigned only in initialize and
     * afterwards only read by the inject methods, so injecting many fragments reuses the same
     * provider objects.
     */
    private static final class ClubFeedComponentImpl extends ClubFeedComponent {
        private final ClubFeedComponentImpl clubFeedComponentImpl = this;
        /**
         * Typed fields hold providers that read straight from ClubFeedDependencies. The untyped
         * ones hold providers returned by module or view model factory create calls, whose element
         * types are not declared here.
         */
        private javax.inject.Provider<NavigationApi> navigationProvider;
        private javax.inject.Provider<GetUnreadDiscussionsCountInteractor> discussionsProvider;
        private javax.inject.Provider<UserSettingsFetcher> userSettingsProvider;
        private javax.inject.Provider<EventMediator> eventMediatorProvider;
        private javax.inject.Provider<ScreensCounter> screensCounterProvider;
        private javax.inject.Provider mainMapperProvider;
        private javax.inject.Provider mainFieldsMapperProvider;
        private javax.inject.Provider adsMapperProvider;
        private javax.inject.Provider<MainFeedUseCase> mainFeedProvider;
        private javax.inject.Provider<AnalyticsTracker> analyticsProvider;
        private javax.inject.Provider clubFeedInteractorProvider;
        private javax.inject.Provider<ComplaintsInteractor> complaintsProvider;
        private javax.inject.Provider<GetAdsStatusUseCase> adsProvider;
        private javax.inject.Provider<GetNativeAdUseCase> nativeAdProvider;
        private javax.inject.Provider<AdsRepository> coreAdsProvider;
        private javax.inject.Provider<RateUsPromptPolicy> rateUsProvider;
        private javax.inject.Provider<RateUsSessionState> rateUsRepositoryProvider;
        private javax.inject.Provider<RateUsStatusProvider> rateUsUserProvider;
        private javax.inject.Provider<RateUsAnalyticsTracker> rateUsCounterProvider;
        private javax.inject.Provider<VoteUseCase> adminProvider;
        private javax.inject.Provider<StatusUseCase> adminRoleProvider;
        private javax.inject.Provider<ReportUseCase> adminSettingsProvider;
        private javax.inject.Provider<ContentUseCase> adminDetailsProvider;
        private javax.inject.Provider<UserStatsFetcher> userDomainProvider;
        private javax.inject.Provider<AuthNotificationRepository> notificationProvider;
        private javax.inject.Provider mainViewModelProvider;
        private javax.inject.Provider<AdsDelegateFactory> adsDelegateFactoryProvider;
        private javax.inject.Provider<ResourceManager> resourceManagerProvider;
        private javax.inject.Provider matchTeaserMapperProvider;
        private javax.inject.Provider headerStateProvider;
        private javax.inject.Provider<MatchVotesLoader> matchesProvider;
        private javax.inject.Provider<GetAdsConsentUseCase> adsRepositoryProvider;
        private javax.inject.Provider headerViewModelProvider;
        private javax.inject.Provider postsFeedMapperProvider;
        private javax.inject.Provider postsMapperProvider;
        private javax.inject.Provider postsStateProvider;
        private javax.inject.Provider<GetTagPostsInteractor> postsProvider;
        private javax.inject.Provider<GetTagPopularPostsInteractor> postsUseCaseProvider;
        private javax.inject.Provider postsViewModelProvider;
        private javax.inject.Provider newsMapperProvider;
        private javax.inject.Provider newsStateProvider;
        private javax.inject.Provider<NewsPageLoader> newsUseCaseProvider;
        private javax.inject.Provider newsViewModelProvider;
        /**
         * Kept alongside the providers for the lookups that injection methods make directly,
         * without a provider: the app type holder and the rate-us event tracker.
         */
        private final ClubFeedDependencies clubFeedDependencies;

        /**
         * Builds every provider up front; the dependency provider classes only store the
         * dependencies object at construction and defer their getter calls to get().
         */
        private ClubFeedComponentImpl(ClubFeedModule clubFeedModule, ClubFeedDependencies clubFeedDependencies) {
            this.clubFeedDependencies = clubFeedDependencies;
            initialize(clubFeedModule, clubFeedDependencies);
        }

        /**
         * Builds a new container view model factory on each call and hands it the five providers
         * rather than their values, so this method itself fetches no service.
         */
        private ClubFeedContainerViewModelFactory clubFeedContainerViewModelFactory() {
            return new ClubFeedContainerViewModelFactory(this.navigationProvider, this.discussionsProvider, this.userSettingsProvider, this.eventMediatorProvider, this.screensCounterProvider);
        }

        /**
         * Order matters here: Java passes each create call or constructor the reference a variable
         * holds at that moment, so every provider must be assigned before anything that consumes
         * it, or the consumer would hold null. For example, mainViewModelProvider is built only
         * after the nineteen provider fields and the notification provider it takes are all set.
         */
        private void initialize(ClubFeedModule clubFeedModule, ClubFeedDependencies clubFeedDependencies) {
            // These five come first because the container factory and most view model factories
            // need them; each only stores the dependencies object.
            this.navigationProvider = new NavigationProvider(clubFeedDependencies);
            this.discussionsProvider = new DiscussionsProvider(clubFeedDependencies);
            this.userSettingsProvider = new UserProvider(clubFeedDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(clubFeedDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(clubFeedDependencies);
            // Main feed mapping is a three-step chain: AdsMapperFactory's provider feeds
            // MainMapperFactory, whose provider feeds MainStateFactory. That result, stored as
            // adsMapperProvider, is the first argument to the main view model factory.
            javax.inject.Provider mainMapper = AdsMapperFactory.create(clubFeedModule);
            this.mainMapperProvider = mainMapper;
            javax.inject.Provider mainFieldsMapper = MainMapperFactory.create(clubFeedModule, mainMapper);
            this.mainFieldsMapperProvider = mainFieldsMapper;
            this.adsMapperProvider = MainStateFactory.create(clubFeedModule, mainFieldsMapper);
            this.mainFeedProvider = new MainFeedProvider(clubFeedDependencies);
            this.analyticsProvider = new AnalyticsProvider(clubFeedDependencies);
            // Built once from the module and the analytics provider; the same provider object goes
            // to the main, header, posts and news view model factories.
            this.clubFeedInteractorProvider = ClubFeedInteractorFactory.create(clubFeedModule, analyticsProvider);
            this.complaintsProvider = new ComplaintsProvider(clubFeedDependencies);
            this.adsProvider = new AdsProvider(clubFeedDependencies);
            this.nativeAdProvider = new AdsUseCaseProvider(clubFeedDependencies);
            this.coreAdsProvider = new CoreAdsProvider(clubFeedDependencies);
            // These four rate-us providers are used only by the main view model factory.
            this.rateUsProvider = new RateUsProvider(clubFeedDependencies);
            this.rateUsRepositoryProvider = new RateUsRepositoryProvider(clubFeedDependencies);
            this.rateUsUserProvider = new RateUsUserProvider(clubFeedDependencies);
            this.rateUsCounterProvider = new RateUsCounterProvider(clubFeedDependencies);
            // The admin and user-stats providers feed both the main and posts view model
            // factories.
            this.adminProvider = new AdminProvider(clubFeedDependencies);
            this.adminRoleProvider = new AdminRoleProvider(clubFeedDependencies);
            this.adminSettingsProvider = new AdminSettingsProvider(clubFeedDependencies);
            this.adminDetailsProvider = new AdminDetailsProvider(clubFeedDependencies);
            this.userDomainProvider = new UserDomainProvider(clubFeedDependencies);
            // Kept in a local as well as the field: the main factory gets the local and the posts
            // factory gets the field, and both are the same object.
            NotificationProvider notificationProvider = new NotificationProvider(clubFeedDependencies);
            this.notificationProvider = notificationProvider;
            this.mainViewModelProvider = MainViewModelFactory.create(this.adsMapperProvider, this.mainFeedProvider, this.clubFeedInteractorProvider, this.complaintsProvider, this.adsProvider, this.nativeAdProvider, this.navigationProvider, this.eventMediatorProvider, this.coreAdsProvider, this.screensCounterProvider, this.rateUsProvider, this.rateUsRepositoryProvider, this.rateUsUserProvider, this.rateUsCounterProvider, this.adminProvider, this.adminRoleProvider, this.adminSettingsProvider, this.adminDetailsProvider, this.userDomainProvider, notificationProvider);
            // Backs the ad delegate Lazy given to main, news and posts fragments; no view model
            // factory takes it.
            this.adsDelegateFactoryProvider = new CoreAdsPresentationProvider(clubFeedDependencies);
            // The resource manager provider feeds two mapper chains: the match teaser mapper for
            // the header and the posts feed mapper for posts.
            ResourceManagerProvider resourceManagerProvider = new ResourceManagerProvider(clubFeedDependencies);
            this.resourceManagerProvider = resourceManagerProvider;
            // Header state comes from the module through the match teaser mapper, and nothing else
            // in the graph consumes either provider.
            javax.inject.Provider matchTeaserMapper = MatchTeaserMapperFactory.create(clubFeedModule, resourceManagerProvider);
            this.matchTeaserMapperProvider = matchTeaserMapper;
            this.headerStateProvider = HeaderStateFactory.create(clubFeedModule, matchTeaserMapper);
            this.matchesProvider = new MatchesProvider(clubFeedDependencies);
            // The ads consent lookup is needed only by the header view model factory, which
            // receives this local reference.
            AdsRepositoryProvider adsRepositoryProvider = new AdsRepositoryProvider(clubFeedDependencies);
            this.adsRepositoryProvider = adsRepositoryProvider;
            // The header view model provider is consumed only by header fragment injection,
            // wrapped in a Lazy.
            this.headerViewModelProvider = HeaderViewModelFactory.create(this.headerStateProvider, this.navigationProvider, this.matchesProvider, this.clubFeedInteractorProvider, adsRepositoryProvider, this.eventMediatorProvider);
            // The posts feed mapper provider is used twice: once to build the posts mapper and
            // again, through the field, directly by the posts state factory.
            javax.inject.Provider postsFeedMapper = PostsFeedMapperFactory.create(clubFeedModule, this.resourceManagerProvider);
            this.postsFeedMapperProvider = postsFeedMapper;
            javax.inject.Provider postsMapper = PostsMapperFactory.create(clubFeedModule, postsFeedMapper);
            this.postsMapperProvider = postsMapper;
            this.postsStateProvider = PostsStateFactory.create(clubFeedModule, postsMapper, this.postsFeedMapperProvider);
            // Plain and popular tag posts come from two separate dependency getters, and both go
            // only to the posts view model factory.
            this.postsProvider = new PostsProvider(clubFeedDependencies);
            PostsUseCaseProvider postsUseCaseProvider = new PostsUseCaseProvider(clubFeedDependencies);
            this.postsUseCaseProvider = postsUseCaseProvider;
            this.postsViewModelProvider = PostsViewModelFactory.create(this.postsStateProvider, this.postsProvider, postsUseCaseProvider, this.navigationProvider, this.clubFeedInteractorProvider, this.complaintsProvider, this.coreAdsProvider, this.screensCounterProvider, this.eventMediatorProvider, this.adsProvider, this.adminProvider, this.adminRoleProvider, this.adminSettingsProvider, this.adminDetailsProvider, this.userDomainProvider, this.notificationProvider);
            // News mapping is the shortest chain: the module alone builds the mapper, which then
            // builds the news state.
            javax.inject.Provider newsMapper = NewsMapperFactory.create(clubFeedModule);
            this.newsMapperProvider = newsMapper;
            this.newsStateProvider = NewsStateFactory.create(clubFeedModule, newsMapper);
            NewsUseCaseProvider newsUseCaseProvider = new NewsUseCaseProvider(clubFeedDependencies);
            this.newsUseCaseProvider = newsUseCaseProvider;
            // The news factory takes eight providers and none of the admin, complaints or user
            // ones that the main and posts factories receive.
            this.newsViewModelProvider = NewsViewModelFactory.create(this.newsStateProvider, newsUseCaseProvider, this.clubFeedInteractorProvider, this.navigationProvider, this.adsProvider, this.coreAdsProvider, this.eventMediatorProvider, this.screensCounterProvider);
        }

        /**
         * The compiler picks an inject overload by the fragment's static type, and each overload
         * forwards to its private helper; these overloads ignore the instance the helpers return.
         */
        @Override
        public void inject(ClubFeedContainerFragment clubFeedContainerFragment) {
            injectClubFeedContainerFragment(clubFeedContainerFragment);
        }

        @Override
        public void inject(ClubFeedHeaderFragment clubFeedHeaderFragment) {
            injectClubFeedHeaderFragment(clubFeedHeaderFragment);
        }

        @Override
        public void inject(ClubFeedMainFragment clubFeedMainFragment) {
            injectClubFeedMainFragment(clubFeedMainFragment);
        }

        @Override
        public void inject(ClubFeedNewsFragment clubFeedNewsFragment) {
            injectClubFeedNewsFragment(clubFeedNewsFragment);
        }

        @Override
        public void inject(ClubFeedPostsFragment clubFeedPostsFragment) {
            injectClubFeedPostsFragment(clubFeedPostsFragment);
        }

        /**
         * Container fragments get a new view model factory on every injection plus a value fetched
         * immediately. So, unlike the other fragments, a null app type holder fails during inject
         * itself.
         */
        private ClubFeedContainerFragment injectClubFeedContainerFragment(ClubFeedContainerFragment instance) {
            ClubFeedContainerFragmentInjector.injectViewModelFactory(instance, clubFeedContainerViewModelFactory());
            // getAppTypeHolder is called right here, not through a provider. A null result throws
            // NullPointerException before the next member is injected.
            ClubFeedContainerFragmentInjector.injectAppTypeHolder(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAppTypeHolder()));
            // Passes a Lazy over the screens counter provider: the counter is fetched the first
            // time the fragment calls get() on it and then reused by that Lazy.
            ClubFeedContainerFragmentInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(this.screensCounterProvider));
            return instance;
        }

        /**
         * Header fragments receive only one Lazy, built over the header view model provider, and
         * nothing else is injected.
         */
        private ClubFeedHeaderFragment injectClubFeedHeaderFragment(ClubFeedHeaderFragment instance) {
            ClubFeedHeaderFragmentInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(this.headerViewModelProvider));
            return instance;
        }

        /**
         * Each call makes new Lazy wrappers, so memoizing is per fragment: a second main fragment
         * triggers its own get() calls on the same shared providers.
         */
        private ClubFeedMainFragment injectClubFeedMainFragment(ClubFeedMainFragment instance) {
            ClubFeedMainFragmentInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(this.mainViewModelProvider));
            ClubFeedMainFragmentInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(this.adsDelegateFactoryProvider));
            // The rate-us event tracker is fetched eagerly from the dependencies and must be
            // non-null at injection time, unlike the lazily resolved values above.
            ClubFeedMainFragmentInjector.injectRateUsInteractor(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getRateUsEventTracker()));
            return instance;
        }

        /**
         * News fragments get the same shape of injection as posts fragments: a view model Lazy and
         * an ad delegate Lazy over the shared ad delegate provider.
         */
        private ClubFeedNewsFragment injectClubFeedNewsFragment(ClubFeedNewsFragment instance) {
            ClubFeedNewsFragmentInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(this.newsViewModelProvider));
            ClubFeedNewsFragmentInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(this.adsDelegateFactoryProvider));
            return instance;
        }

        /**
         * If a posts fragment calls get() three times on its view model Lazy, the posts view model
         * provider is asked once, and the first result is returned all three times.
         */
        private ClubFeedPostsFragment injectClubFeedPostsFragment(ClubFeedPostsFragment instance) {
            ClubFeedPostsFragmentInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(this.postsViewModelProvider));
            ClubFeedPostsFragmentInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(this.adsDelegateFactoryProvider));
            return instance;
        }

        /**
         * Supplies the ContentUseCase from getAdminConfig on every get(), with no caching of its
         * own. The main and posts factories receive it, and a null from the dependencies throws
         * NullPointerException.
         */
        private static final class AdminDetailsProvider implements javax.inject.Provider<ContentUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdminDetailsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public ContentUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdminConfig());
            }
        }

        /**
         * Reads the VoteUseCase through getAdminFeatures each time get() runs; this is the
         * adminProvider handed to both the main and posts factories.
         */
        private static final class AdminProvider implements javax.inject.Provider<VoteUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdminProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public VoteUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdminFeatures());
            }
        }

        /**
         * Maps getAdminSettings to the StatusUseCase slot, again for the main and posts factories;
         * every get() repeats the lookup.
         */
        private static final class AdminRoleProvider implements javax.inject.Provider<StatusUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdminRoleProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public StatusUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdminSettings());
            }
        }

        /**
         * Fills the ReportUseCase slot from getAdminRepository; like its siblings, it stores only
         * the dependencies object and fails fast on a null return.
         */
        private static final class AdminSettingsProvider implements javax.inject.Provider<ReportUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdminSettingsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public ReportUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdminRepository());
            }
        }

        /**
         * Returns the GetAdsStatusUseCase from getAdsConfig; this one ad-status provider is shared
         * by the main, posts and news view model factories.
         */
        private static final class AdsProvider implements javax.inject.Provider<GetAdsStatusUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdsConfig());
            }
        }

        /**
         * Fetches the GetAdsConsentUseCase via getAdsSettings for its only consumer, the header
         * view model factory.
         */
        private static final class AdsRepositoryProvider implements javax.inject.Provider<GetAdsConsentUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdsRepositoryProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetAdsConsentUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdsSettings());
            }
        }

        /**
         * Gives the GetNativeAdUseCase from getAdsInteractor; only the main view model factory
         * takes it, as nativeAdProvider.
         */
        private static final class AdsUseCaseProvider implements javax.inject.Provider<GetNativeAdUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            AdsUseCaseProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetNativeAdUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdsInteractor());
            }
        }

        /**
         * Resolves the AnalyticsTracker; no view model factory takes it directly, only the club
         * feed interactor factory.
         */
        private static final class AnalyticsProvider implements javax.inject.Provider<AnalyticsTracker> {
            private final ClubFeedDependencies clubFeedDependencies;

            AnalyticsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAnalyticsTracker());
            }
        }

        /**
         * Looks up the ComplaintsInteractor on each get(); the main and posts factories share this
         * one provider object.
         */
        private static final class ComplaintsProvider implements javax.inject.Provider<ComplaintsInteractor> {
            private final ClubFeedDependencies clubFeedDependencies;

            ComplaintsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getComplaintsInteractor());
            }
        }

        /**
         * Supplies the AdsDelegateFactory from getAdsPresenter. Fragments reach it only through
         * the Lazy wrappers made in the main, news and posts injection methods.
         */
        private static final class CoreAdsPresentationProvider implements javax.inject.Provider<AdsDelegateFactory> {
            private final ClubFeedDependencies clubFeedDependencies;

            CoreAdsPresentationProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdsPresenter());
            }
        }

        /**
         * Reads the AdsRepository through getAdsProvider; the main, posts and news factories all
         * take it as coreAdsProvider.
         */
        private static final class CoreAdsProvider implements javax.inject.Provider<AdsRepository> {
            private final ClubFeedDependencies clubFeedDependencies;

            CoreAdsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public AdsRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getAdsProvider());
            }
        }

        /**
         * Returns the unread discussions count interactor; its only consumer is the container view
         * model factory, which is built per injection.
         */
        private static final class DiscussionsProvider implements javax.inject.Provider<GetUnreadDiscussionsCountInteractor> {
            private final ClubFeedDependencies clubFeedDependencies;

            DiscussionsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getDiscussionsInteractor());
            }
        }

        /**
         * Fetches the EventMediator each time; the container factory and all four view model
         * factories receive this same provider.
         */
        private static final class EventMediatorProvider implements javax.inject.Provider<EventMediator> {
            private final ClubFeedDependencies clubFeedDependencies;

            EventMediatorProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getEventMediator());
            }
        }

        /**
         * Fills the MainFeedUseCase slot from getMainFeedRepository, for the main view model
         * factory only.
         */
        private static final class MainFeedProvider implements javax.inject.Provider<MainFeedUseCase> {
            private final ClubFeedDependencies clubFeedDependencies;

            MainFeedProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public MainFeedUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getMainFeedRepository());
            }
        }

        /**
         * Supplies the MatchVotesLoader from getMatchesRepository to the header view model
         * factory, the only place it is used.
         */
        private static final class MatchesProvider implements javax.inject.Provider<MatchVotesLoader> {
            private final ClubFeedDependencies clubFeedDependencies;

            MatchesProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public MatchVotesLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getMatchesRepository());
            }
        }

        /**
         * Resolves the NavigationApi from getNavigationRouter; like the event mediator provider,
         * it reaches the container factory and all four view model factories.
         */
        private static final class NavigationProvider implements javax.inject.Provider<NavigationApi> {
            private final ClubFeedDependencies clubFeedDependencies;

            NavigationProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public NavigationApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getNavigationRouter());
            }
        }

        /**
         * Returns the NewsPageLoader from getNewsRepository, consumed only by the news view model
         * factory.
         */
        private static final class NewsUseCaseProvider implements javax.inject.Provider<NewsPageLoader> {
            private final ClubFeedDependencies clubFeedDependencies;

            NewsUseCaseProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public NewsPageLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getNewsRepository());
            }
        }

        /**
         * Maps getNotificationManager to the AuthNotificationRepository slot; one instance of this
         * provider serves both the main and posts factories.
         */
        private static final class NotificationProvider implements javax.inject.Provider<AuthNotificationRepository> {
            private final ClubFeedDependencies clubFeedDependencies;

            NotificationProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public AuthNotificationRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getNotificationManager());
            }
        }

        /**
         * Reads the GetTagPostsInteractor via getPostsInteractor for the posts view model factory.
         */
        private static final class PostsProvider implements javax.inject.Provider<GetTagPostsInteractor> {
            private final ClubFeedDependencies clubFeedDependencies;

            PostsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetTagPostsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getPostsInteractor());
            }
        }

        /**
         * Fills the GetTagPopularPostsInteractor slot from getPostsRepository; it goes only to the
         * posts factory, alongside PostsProvider.
         */
        private static final class PostsUseCaseProvider implements javax.inject.Provider<GetTagPopularPostsInteractor> {
            private final ClubFeedDependencies clubFeedDependencies;

            PostsUseCaseProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public GetTagPopularPostsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getPostsRepository());
            }
        }

        /**
         * Supplies the RateUsAnalyticsTracker from getRateUsDialogState to the main view model
         * factory.
         */
        private static final class RateUsCounterProvider implements javax.inject.Provider<RateUsAnalyticsTracker> {
            private final ClubFeedDependencies clubFeedDependencies;

            RateUsCounterProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public RateUsAnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getRateUsDialogState());
            }
        }

        /**
         * Reads the RateUsPromptPolicy through getRateUsConfig; together with the three other
         * rate-us providers, it feeds only the main factory.
         */
        private static final class RateUsProvider implements javax.inject.Provider<RateUsPromptPolicy> {
            private final ClubFeedDependencies clubFeedDependencies;

            RateUsProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public RateUsPromptPolicy get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getRateUsConfig());
            }
        }

        /**
         * Returns the RateUsSessionState from getRateUsStorage, again for the main view model
         * factory alone.
         */
        private static final class RateUsRepositoryProvider implements javax.inject.Provider<RateUsSessionState> {
            private final ClubFeedDependencies clubFeedDependencies;

            RateUsRepositoryProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public RateUsSessionState get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getRateUsStorage());
            }
        }

        /**
         * Gives the RateUsStatusProvider from getRateUsRepository; a null return throws whenever
         * get() is called.
         */
        private static final class RateUsUserProvider implements javax.inject.Provider<RateUsStatusProvider> {
            private final ClubFeedDependencies clubFeedDependencies;

            RateUsUserProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public RateUsStatusProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getRateUsRepository());
            }
        }

        /**
         * Fetches the ResourceManager for the two mapper factories that need it: the match teaser
         * mapper and the posts feed mapper.
         */
        private static final class ResourceManagerProvider implements javax.inject.Provider<ResourceManager> {
            private final ClubFeedDependencies clubFeedDependencies;

            ResourceManagerProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public ResourceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getResourceManager());
            }
        }

        /**
         * Resolves the ScreensCounter; besides the container, main, posts and news factories, it
         * also backs the Lazy given to container fragments.
         */
        private static final class ScreensCounterProvider implements javax.inject.Provider<ScreensCounter> {
            private final ClubFeedDependencies clubFeedDependencies;

            ScreensCounterProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public ScreensCounter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getScreensCounter());
            }
        }

        /**
         * Reads the UserStatsFetcher via getUserRepository, which is passed to both the main and
         * posts view model factories.
         */
        private static final class UserDomainProvider implements javax.inject.Provider<UserStatsFetcher> {
            private final ClubFeedDependencies clubFeedDependencies;

            UserDomainProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public UserStatsFetcher get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getUserRepository());
            }
        }

        /**
         * Supplies the UserSettingsFetcher from getUserSettings, used only by the container view
         * model factory.
         */
        private static final class UserProvider implements javax.inject.Provider<UserSettingsFetcher> {
            private final ClubFeedDependencies clubFeedDependencies;

            UserProvider(ClubFeedDependencies clubFeedDependencies) {
                this.clubFeedDependencies = clubFeedDependencies;
            }

            @Override
            public UserSettingsFetcher get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubFeedDependencies.getUserSettings());
            }
        }
    }
}
