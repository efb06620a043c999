/*
 * Wires the match center feature's object graph from an outside MatchCenterDependencies and
 * injects its three fragments. A caller gets a builder from builder(), passes dependencies, and
 * calls build, which creates MatchCenterComponentImpl; its constructor runs initialize once to
 * link every provider. Nested provider classes forward single calls to the dependencies interface.
 * Module factory calls combine those into repository, mapper, state and interactor providers, and
 * each of the three view-model factories is wrapped as one fixed instance. The inject methods then
 * give each fragment a lazy handle to its view-model factory, plus helpers taken from module
 * methods during injection.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader;
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_database.domain.FavoriteRepository;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.MatchStateSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModelFactory;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModelFactory;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model.MatchCenterMainViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Has no instance members; it only holds the static builder method and the nested builder and
 * implementation classes.
 */
public abstract class DaggerMatchCenterComponent {
    /**
     * Returns a new builder on every call, so separate calls give independent builders that share
     * no state.
     */
    public static AnalyticsProvider builder() {
        return new AnalyticsProvider();
    }

    /**
     * Acts as the component builder despite its name: it collects the module and dependencies, and
     * dependencies must be set before build.
     */
    public static final class AnalyticsProvider {
        private MatchCenterModule moduleInstance;

        private MatchCenterDependencies dependencies;

        private AnalyticsProvider() {
        }

        public AnalyticsProvider dependencies(MatchCenterDependencies dependencies) {
            // checkNotNull throws NullPointerException here for a null argument, so an unset field
            // at build time can only mean this method was never called; calling it again replaces
            // the earlier value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MatchCenterComponent build() {
            // The first build creates the module, and later build calls on the same builder reuse
            // it, so components built from one builder share a single MatchCenterModule.
            if (this.moduleInstance == null) this.moduleInstance = new MatchCenterModule();
            // Throws IllegalStateException if dependencies was never supplied, before any
            // component object exists.
            Preconditions.checkBuilderRequirement(dependencies, MatchCenterDependencies.class);
            return new MatchCenterComponentImpl(moduleInstance, dependencies);
        }
    }

    /**
     * Holds the providers that initialize builds, for the life of one component; every field is
     * assigned during construction and then read by the inject helpers. Several field names do not
     * match what they hold, so trace each one through initialize.
     */
    private static final class MatchCenterComponentImpl extends MatchCenterComponent {
        /**
         * Kept for deviceCalendar, the only place that calls dependencies directly after
         * construction instead of through a nested provider.
         */
        private final MatchCenterDependencies dependencies;

        /**
         * Holds the short teaser mapper factory, not a screens counter; the screens counter source
         * is matchCenterDataProvider.
         */
        private Provider screensCounterProvider;

        private Provider matchCenterViewModelProvider;

        private Provider matchInteractorProvider;

        private Provider navigationProvider;

        private Provider matchesProvider;

        private Provider userSettingsProvider;

        /**
         * Holds the module's match center state factory; the ResourceManager source is
         * resourceProvider.
         */
        private Provider resourceManagerProvider;

        private Provider eventMediatorProvider;

        private Provider discussionsProvider;

        private Provider adsConfigProvider;

        private Provider matchesStateProvider;

        /**
         * Holds the match items mapper factory, not a repository; the repository factory is in
         * repositoryProvider.
         */
        private Provider matchesRepositoryProvider;

        private Provider resourceProvider;

        private Provider matchesUseCaseProvider;

        private Provider matchesDataProvider;

        /**
         * Holds the DoubleCheck-wrapped all-matches interactor provider, which both list
         * view-model factories receive as their first argument.
         */
        private Provider mapperProvider;

        private Provider networkSourceProvider;

        private Provider mainSettingsProvider;

        private Provider resultHandlerProvider;

        private Provider allMatchesViewModelProvider;

        private Provider calendarProvider;

        private Provider allMatchesStateProvider;

        private Provider databaseProvider;

        private Provider repositoryProvider;

        private Provider matchesFilterProvider;

        private Provider adsProvider;

        private Provider adsLoaderProvider;

        private Provider analyticsProvider;

        private final MatchCenterComponentImpl self = this;

        /**
         * The same module is passed to every factory created in initialize and to the helper
         * methods called at injection time.
         */
        private final MatchCenterModule moduleInstance;

        private Provider contentSubscriptionsProvider;

        private Provider favoriteMatchTogglerProvider;

        private Provider matchesDomainProvider;

        private Provider liveMatchesStateProvider;

        private Provider allMatchesInteractorProvider;

        private Provider liveMatchMapperProvider;

        private Provider liveMatchesViewModelProvider;

        private Provider matchesInteractorProvider;

        /**
         * Holds the ScreensCounterProvider, which injectMatchCenterMainFields wraps in a lazy
         * handle.
         */
        private Provider matchCenterDataProvider;

        /**
         * Asks FullCalendarMapperModule for a mapper and CalendarDialogModule for a dialog on
         * every call, with no caching here; the all-matches and main fragments each get the result
         * of their own call.
         */
        private CalendarDialog createCalendarDialog() {
            return CalendarDialogModule.provideCalendarDialog(this.moduleInstance, FullCalendarMapperModule.provideFullCalendarUIMapper(this.moduleInstance));
        }

        /**
         * Runs once, from the constructor. The statements are ordered so every provider exists
         * before it is passed on. Several are created inside an argument list, such as
         * analyticsProvider on the next line, and moving a reader above the assignment it depends
         * on would pass null into a factory. The nested providers created here call dependencies
         * only inside get, never when they are constructed.
         */
        private void initialize(final MatchCenterModule moduleInstance, final MatchCenterDependencies dependencies) {

            // Shared by all three view-model factories.
            this.navigationProvider = new NavigationProvider(dependencies);
            // analyticsProvider is created inline and feeds only AllMatchesAnalyticsFactory; the
            // resulting matchesProvider goes to all three view-model factories.
            this.matchesProvider = AllMatchesAnalyticsFactory.create(moduleInstance, this.analyticsProvider = new AnalyticsTrackerProvider(dependencies));
            // User settings and discussions feed only the main view-model factory.
            this.userSettingsProvider = new UserSettingsProvider(dependencies);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.discussionsProvider = new DiscussionsProvider(dependencies);
            // Assigns the match center state factory to a field named after the resource manager;
            // the real ResourceManager provider is created further down as resourceProvider.
            this.resourceManagerProvider = MatchCenterStateFactory.create(moduleInstance);
            // The field is a raw Provider, so the assignment expression is cast back to its
            // concrete type for the local; the cast cannot fail because the object was just
            // created. The same instance goes to all three view-model factories.
            MatchesInteractorProvider matchesInteractor = (MatchesInteractorProvider) (this.matchesInteractorProvider = new MatchesInteractorProvider(dependencies));
            // InstanceFactory wraps this one factory object, so every get, and every lazy handle
            // made from it at injection, yields the same MatchCenterMainViewModelFactory.
            this.matchCenterViewModelProvider = InstanceFactory.create(new MatchCenterMainViewModelFactory(navigationProvider, matchesProvider, userSettingsProvider, eventMediatorProvider, discussionsProvider, resourceManagerProvider, matchesInteractor));
            // This screens counter source is read only through the lazy handle created in
            // injectMatchCenterMainFields.
            this.matchCenterDataProvider = new ScreensCounterProvider(dependencies);
            // This provider and the next three, ending with the database, are the inputs that
            // MatchRepositoryFactory receives below.
            this.networkSourceProvider = new NetworkSourceProvider(dependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
            this.mainSettingsProvider = new MainSettingsProvider(dependencies);
            // Uses the same cast pattern as the interactor local above; the database provider
            // feeds only the repository factory.
            DatabaseProvider database = (DatabaseProvider) (this.databaseProvider = new DatabaseProvider(dependencies));
            // DoubleCheck.b wraps the interactor provider, so the same GetAllMatchesInteractor is
            // reused for the life of this component, while the repository provider under it is not
            // wrapped.
            this.mapperProvider = DoubleCheck.provider(MatchesInteractorFactory.create(moduleInstance, this.repositoryProvider = MatchRepositoryFactory.create(moduleInstance, networkSourceProvider, resultHandlerProvider, mainSettingsProvider, database)));
            // The short teaser mapper factory, stored in screensCounterProvider, takes
            // resourceProvider, which is created inline here; the local then feeds the teaser
            // mapper factory on the next line.
            MatchShortTeaserMapperFactory matchShortTeaserMapperFactory = (MatchShortTeaserMapperFactory) (this.screensCounterProvider = MatchShortTeaserMapperFactory.create(moduleInstance, this.resourceProvider = new ResourceManagerProvider(dependencies)));
            // The teaser mapper factory, stored in matchesUseCaseProvider, is built first because
            // the detail mapper factory takes it. It is reused below by the items mapper and the
            // live match mapper, and none of these mapper factories is wrapped in DoubleCheck.
            MatchDetailMapperFactory matchDetailMapperFactory = (MatchDetailMapperFactory) (this.matchesDataProvider = MatchDetailMapperFactory.create(moduleInstance, this.matchesUseCaseProvider = MatchTeaserMapperFactory.create(moduleInstance, resourceProvider, matchShortTeaserMapperFactory)));
            // The items mapper combines the teaser and detail mappers and feeds only the
            // all-matches state factory.
            this.matchesRepositoryProvider = MatchItemsMapperFactory.create(moduleInstance, matchesUseCaseProvider, matchDetailMapperFactory);
            // The horizontal calendar mapper goes into the all-matches state factory next to the
            // items mapper.
            HorizontalCalendarMapperFactory horizontalCalendarMapperFactory = (HorizontalCalendarMapperFactory) (this.calendarProvider = HorizontalCalendarMapperFactory.create(moduleInstance));
            this.allMatchesStateProvider = MatchCenterAllStateFactory.create(moduleInstance, matchesRepositoryProvider, horizontalCalendarMapperFactory);
            this.adsConfigProvider = new AdsConfigProvider(dependencies);
            // Despite its class name, MatchesRepositoryProvider returns the FavoriteMatchToggler
            // from provideMatchesRepository.
            this.favoriteMatchTogglerProvider = new MatchesRepositoryProvider(dependencies);
            this.matchesDomainProvider = new MatchesDomainProvider(dependencies);
            // This factory and the next both read repositoryProvider, the same unwrapped
            // repository factory that sits under mapperProvider, so nothing here makes the three
            // interactors share one repository instance.
            this.allMatchesInteractorProvider = AllMatchesInteractorFactory.create(moduleInstance, repositoryProvider);
            this.matchInteractorProvider = MatchInteractorFactory.create(moduleInstance, repositoryProvider);
            this.contentSubscriptionsProvider = new ContentSubscriptionsProvider(dependencies);
            this.matchesStateProvider = new MatchesStateProvider(dependencies);
            this.matchesFilterProvider = new MatchesFilterProvider(dependencies);
            this.adsLoaderProvider = new AdsLoaderProvider(dependencies);
            // The local and the field refer to the same AdsProvider; the all-matches factory
            // receives the local and the live factory receives the field.
            AdsProvider ads = (AdsProvider) (this.adsProvider = new AdsProvider(dependencies));
            // Receives sixteen providers by position. Because mapperProvider comes first here and
            // in the live factory, both list screens share one cached all-matches interactor for
            // this component.
            this.allMatchesViewModelProvider = InstanceFactory.create(new AllMatchesViewModelFactory(mapperProvider, allMatchesStateProvider, matchesProvider, navigationProvider, eventMediatorProvider, adsConfigProvider, matchesInteractorProvider, favoriteMatchTogglerProvider, matchesDomainProvider, allMatchesInteractorProvider, matchInteractorProvider, contentSubscriptionsProvider, matchesStateProvider, matchesFilterProvider, adsLoaderProvider, ads));
            // liveMatchMapperProvider is created inline from the same teaser mapper factory and is
            // then wrapped by the live state factory; the cast recovers the concrete type as
            // above.
            LiveMatchesStateFactory liveMatchesStateFactory = (LiveMatchesStateFactory) (this.liveMatchesStateProvider = LiveMatchesStateFactory.create(moduleInstance, liveMatchMapperProvider = LiveMatchMapperFactory.create(moduleInstance, matchesUseCaseProvider)));
            // Receives thirteen providers: the all-matches set without ads config and the two
            // repository-backed interactors, with the live state factory in place of the
            // all-matches state.
            this.liveMatchesViewModelProvider = InstanceFactory.create(new LiveMatchesViewModelFactory(mapperProvider, liveMatchesStateFactory, matchesProvider, navigationProvider, eventMediatorProvider, matchesInteractorProvider, favoriteMatchTogglerProvider, matchesDomainProvider, contentSubscriptionsProvider, matchesStateProvider, matchesFilterProvider, adsLoaderProvider, adsProvider));
        }

        /**
         * Order: lazy view-model factory, device calendar, snackbar controller, calendar dialog.
         * Only the view model is deferred; the other three are obtained during this call, so a
         * null from provideDatabaseDomain fails at injection time.
         */
        private AllMatchesFragment injectAllMatchesFields(AllMatchesFragment instance) {
            // DoubleCheck.lazy creates a new handle for each injection; its first get reads the
            // fixed factory instance, and later gets return that same value.
            AllMatchesFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(allMatchesViewModelProvider));
            AllMatchesFragmentInjector.injectDeviceCalendar(instance, deviceCalendar());
            AllMatchesFragmentInjector.injectSnackbarController(instance, SnackbarControllerModule.provideSnackbarUIController(moduleInstance));
            AllMatchesFragmentInjector.injectCalendarDialog(instance, createCalendarDialog());
            return instance;
        }

        /**
         * Follows the same steps as injectAllMatchesFields, except that no calendar dialog is
         * injected.
         */
        private LiveMatchesFragment injectLiveMatchesFields(LiveMatchesFragment instance) {
            LiveMatchesFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(liveMatchesViewModelProvider));
            LiveMatchesFragmentInjector.injectDeviceCalendar(instance, deviceCalendar());
            LiveMatchesFragmentInjector.injectSnackbarController(instance, SnackbarControllerModule.provideSnackbarUIController(moduleInstance));
            return instance;
        }

        /**
         * The main fragment gets two lazy handles and a calendar dialog, but no device calendar or
         * snackbar controller.
         */
        private MatchCenterMainFragment injectMatchCenterMainFields(MatchCenterMainFragment instance) {
            MatchCenterMainFragmentInjector.injectViewModel(instance, DoubleCheck.lazy(matchCenterViewModelProvider));
            MatchCenterMainFragmentInjector.injectCalendarDialog(instance, createCalendarDialog());
            // Wrapping in DoubleCheck.lazy means provideScreensCounter is called once, on the
            // handle's first get, and never during injection itself.
            MatchCenterMainFragmentInjector.injectScreensCounter(instance, DoubleCheck.lazy(matchCenterDataProvider));
            return instance;
        }

        /**
         * Calls provideDatabaseDomain on every call and throws NullPointerException if it returns
         * null, then passes the result to DeviceCalendarModule; each all-matches and live-matches
         * injection calls this once.
         */
        private DeviceCalendarView deviceCalendar() {
            return DeviceCalendarModule.provideDeviceCalendar(moduleInstance, Preconditions.checkNotNullFromComponent(dependencies.provideDatabaseDomain()));
        }

        /**
         * Each public inject method hands off to its private helper and discards the returned
         * fragment.
         */
        @Override
        public void injectAllMatches(AllMatchesFragment fragment) {
            injectAllMatchesFields(fragment);
        }

        @Override
        public void injectLiveMatches(LiveMatchesFragment fragment) {
            injectLiveMatchesFields(fragment);
        }

        @Override
        public void injectMatchCenterMain(MatchCenterMainFragment fragment) {
            injectMatchCenterMainFields(fragment);
        }

        /**
         * Stores the module and dependencies before initialize; initialize works from its
         * parameters, which hold the same two objects that the helpers later read from the fields.
         */
        private MatchCenterComponentImpl(MatchCenterModule matchCenterComponent3, MatchCenterDependencies dependencies) {
            this.moduleInstance = matchCenterComponent3;
            this.dependencies = dependencies;

            initialize(matchCenterComponent3, dependencies);
        }

        /**
         * Every nested provider follows one pattern: get calls a single MatchCenterDependencies
         * method on every invocation, with no caching, and checkNotNullFromComponent throws
         * NullPointerException if that method returned null. This one serves all three view-model
         * factories.
         */
        private static final class NavigationProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            NavigationProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideNavigation());
            }
        }

        /**
         * Read only by AllMatchesAnalyticsFactory, whose output reaches all three view-model
         * factories.
         */
        private static final class AnalyticsTrackerProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            AnalyticsTrackerProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideAnalytics());
            }
        }

        /**
         * Used only by the main view-model factory.
         */
        private static final class UserSettingsProvider implements Provider {
            private final MatchCenterDependencies dependencies;
            UserSettingsProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideUserSettings());
            }
        }

        /**
         * Shared by all three view-model factories.
         */
        private static final class EventMediatorProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            EventMediatorProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideEventMediator());
            }
        }

        /**
         * Used only by the main view-model factory.
         */
        private static final class DiscussionsProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            DiscussionsProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideDiscussionsInteractor());
            }
        }

        /**
         * Supplies the MatchListLoader to all three view-model factories.
         */
        private static final class MatchesInteractorProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            MatchesInteractorProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMatchesInteractor());
            }
        }

        /**
         * Reached only through the lazy handle built in injectMatchCenterMainFields.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            ScreensCounterProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideScreensCounter());
            }
        }

        /**
         * Feeds only MatchRepositoryFactory, like the result handler, main settings and database
         * providers.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            NetworkSourceProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public MatchStateSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideNetworkSource());
            }
        }

        private static final class ResultHandlerProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            ResultHandlerProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideResultHandler());
            }
        }

        private static final class MainSettingsProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            MainSettingsProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMainSettings());
            }
        }

        private static final class DatabaseProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            DatabaseProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public FavoriteRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideDatabase());
            }
        }

        /**
         * Shared by the short teaser and teaser mapper factories.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            ResourceManagerProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideResourceManager());
            }
        }

        /**
         * Feeds only the all-matches view-model factory.
         */
        private static final class AdsConfigProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            AdsConfigProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public GetAdsConsentUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideAdsConfig());
            }
        }

        /**
         * Returns a FavoriteMatchToggler even though the method it calls is named after a
         * repository; used by both list view-model factories.
         */
        private static final class MatchesRepositoryProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            MatchesRepositoryProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMatchesRepository());
            }
        }

        /**
         * Used by both list view-model factories.
         */
        private static final class MatchesDomainProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            MatchesDomainProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMatchesDomain());
            }
        }

        /**
         * Used by both list view-model factories.
         */
        private static final class ContentSubscriptionsProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            ContentSubscriptionsProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public ContentSubscriptionInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideContentSubscriptions());
            }
        }

        /**
         * Supplies a SuspendedMatchesLoader from provideMatchesState to both list view-model
         * factories.
         */
        private static final class MatchesStateProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            MatchesStateProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public SuspendedMatchesLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMatchesState());
            }
        }

        /**
         * Used by both list view-model factories.
         */
        private static final class AdsLoaderProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            AdsLoaderProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideAdsLoader());
            }
        }

        /**
         * Supplies the interstitial ad use case to both list view-model factories.
         */
        private static final class AdsProvider implements Provider {
            private final MatchCenterDependencies dependencies;

            AdsProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }

            @Override
            public GetInterstitialAdUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideAdsDomain());
            }
        }

        /**
         * Returns a CalendarMatchSaver from provideMatchesFilter; used by both list view-model
         * factories.
         */
        private static final class MatchesFilterProvider implements Provider {
            private final MatchCenterDependencies dependencies;
            MatchesFilterProvider(MatchCenterDependencies matchCenterDependencies) {
                this.dependencies = matchCenterDependencies;
            }
            @Override
            public CalendarMatchSaver get() {
                return Preconditions.checkNotNullFromComponent(dependencies.provideMatchesFilter());
            }
        }
    }
}
