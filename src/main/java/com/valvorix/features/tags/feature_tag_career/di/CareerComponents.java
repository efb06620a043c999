/*
 * Wires the career feature's objects behind the CareerComponent type. The Builder collects a
 * CareerDependencies instance, and build hands it with a CareerModule to CareerComponentImpl,
 * whose constructor runs initialize once to create every provider. Each Get*Provider reads one
 * object from CareerDependencies on demand, and the module-backed factories turn those into the
 * repository, interactors, mappers and state reducer. inject then writes a Lazy ads factory and a
 * fresh CareerViewModelFactory into a CareerFragment. Providers are built in dependency order and
 * hold each other by reference, so the host is asked for nothing until some get call runs.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Reached only through builder(); the class itself keeps no state.
 */
public abstract class CareerComponents {

    /**
     * Returns a new, empty Builder on each call; setDependencies must be called on it before
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Assigned only inside build, because the Builder has no setter for it, so it is null
         * until the first build fills it with a new CareerModule.
         */
        private CareerModule careerModule;
        private CareerDependencies careerDependencies;

        /**
         * Builds one component per call; calling build twice on the same Builder gives two
         * separate provider graphs that share the same CareerDependencies and, after the first
         * call, the same CareerModule instance.
         */
        public CareerComponent build() {
            if (careerModule == null) {
                careerModule = new CareerModule();
            }
            // Throws IllegalStateException when setDependencies was never called, since every
            // Get*Provider reads from this object.
            Preconditions.checkBuilderRequirement(careerDependencies, CareerDependencies.class);
            return new CareerComponentImpl(careerModule, careerDependencies);
        }

        /**
         * checkNotNull rejects null right here with a NullPointerException, so the check in build
         * fails only when this setter was skipped; a second call replaces the earlier value.
         */
        public Builder setDependencies(CareerDependencies careerDependencies) {
            this.careerDependencies = Preconditions.checkNotNull(careerDependencies);
            return this;
        }

        /**
         * Private so that builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Holds the provider graph for one component; every field is assigned once in initialize,
     * which the constructor calls, and is read afterwards by careerViewModelFactory and
     * injectCareerFragment.
     */
    private static final class CareerComponentImpl extends CareerComponent {
        private Provider<AdsDelegateFactory> getAdsPresenterProvider;
        private Provider<UserSource> getNetworkSourceProvider;
        private Provider<ResultHandler> getResultHandlerProvider;
        private Provider<CareerRepository> provideRepositoryProvider;
        private Provider<SettingsLocalSource> getSettingsProvider;
        private Provider<AdsRepository> getAdsDomainProvider;
        private Provider<DispatcherProvider> getCoroutinesProvider;
        /**
         * This field and provideFilterInteractorProvider are wrapped in DoubleCheck in initialize,
         * so each hands out one shared instance per component, while the other module-backed
         * providers call the module again on each get.
         */
        private Provider<CareerLoadInteractor> provideInteractorProvider;
        private Provider<CareerFilterInteractor> provideFilterInteractorProvider;
        private Provider<CareerRefreshInteractor> provideRefreshInteractorProvider;
        private Provider<AnalyticsTracker> getAnalyticsProvider;
        private Provider<CareerAnalytics> provideAnalyticsInteractorProvider;
        private Provider<ResourceManager> getResourceManagerProvider;
        private Provider<PlayHistoryUIMapper> providePlayHistoryMapperProvider;
        private Provider<DateParser> getDateFormatterProvider;
        private Provider<TransferHistoryListUIMapper> provideTransferHistoryMapperProvider;
        private Provider<PositionsUIMapper> providePositionsMapperProvider;
        private Provider<InjuriesUIMapper> provideHistoryMapperProvider;
        private Provider<TrophiesUIMapper> provideTrophiesMapperProvider;
        private Provider<RenderItemsCombiner> provideScreenProvider;
        private Provider<CareerStateReducer> providePresenterProvider;
        private Provider<EventMediator> getEventMediatorProvider;
        private Provider<NavigationApi> getNavigatorProvider;
        private final CareerComponentImpl careerComponentImpl = this;

        /**
         * Passes providers rather than instances, so CareerViewModelFactory decides when each
         * dependency is created; a new factory is built for every injected fragment, but the two
         * DoubleCheck providers inside it are shared by all of them.
         */
        private CareerViewModelFactory careerViewModelFactory() {
            return new CareerViewModelFactory(provideInteractorProvider, provideFilterInteractorProvider,
                    provideRefreshInteractorProvider, provideAnalyticsInteractorProvider, providePresenterProvider,
                    getEventMediatorProvider, getNavigatorProvider);
        }

        /**
         * Order matters: each create call and constructor stores the provider fields it is given,
         * so any provider used as an argument must already be assigned above it, or a null
         * reference would be captured.
         */
        private void initialize(CareerModule careerModule, CareerDependencies careerDependencies) {
            getAdsPresenterProvider = new GetAdsPresenterProvider(careerDependencies);
            getNetworkSourceProvider = new GetNetworkSourceProvider(careerDependencies);
            getResultHandlerProvider = new GetResultHandlerProvider(careerDependencies);
            // Unscoped, so each get asks CareerModule for a repository again; the load, filter and
            // refresh interactors each trigger their own provideCareerRepository call.
            provideRepositoryProvider = RepositoryProvider.create(careerModule, getNetworkSourceProvider,
                    getResultHandlerProvider);
            getSettingsProvider = new GetSettingsProvider(careerDependencies);
            getAdsDomainProvider = new GetAdsDomainProvider(careerDependencies);
            getCoroutinesProvider = new GetCoroutinesProvider(careerDependencies);
            // DoubleCheck.provider keeps the first CareerLoadInteractor built, so its repository,
            // settings, ads and dispatcher lookups happen once per component, on the first get.
            provideInteractorProvider = DoubleCheck.provider(InteractorProvider.create(careerModule,
                    provideRepositoryProvider, getSettingsProvider, getAdsDomainProvider, getCoroutinesProvider));
            provideFilterInteractorProvider = DoubleCheck.provider(FilterInteractorProvider.create(careerModule,
                    provideRepositoryProvider));
            // Left unscoped, so each get builds a refresh interactor over a freshly requested
            // repository, unlike the cached load and filter interactors above.
            provideRefreshInteractorProvider = RefreshInteractorProvider.create(careerModule,
                    provideRepositoryProvider);
            getAnalyticsProvider = new GetAnalyticsProvider(careerDependencies);
            // Unscoped; the tracker is read from CareerDependencies.getAnalytics on every get.
            provideAnalyticsInteractorProvider = AnalyticsInteractorProvider.create(careerModule,
                    getAnalyticsProvider);
            getResourceManagerProvider = new GetResourceManagerProvider(careerDependencies);
            // The mapper factories all share getResourceManagerProvider, and two of them also take
            // getDateFormatterProvider; HistoryMapperProvider takes the date parser before the
            // resource manager, the reverse of TransferHistoryMapperProvider.
            providePlayHistoryMapperProvider = PlayHistoryMapperProvider.create(careerModule,
                    getResourceManagerProvider);
            getDateFormatterProvider = new GetDateFormatterProvider(careerDependencies);
            provideTransferHistoryMapperProvider = TransferHistoryMapperProvider.create(careerModule,
                    getResourceManagerProvider, getDateFormatterProvider);
            providePositionsMapperProvider = PositionsMapperProvider.create(careerModule,
                    getResourceManagerProvider);
            provideHistoryMapperProvider = HistoryMapperProvider.create(careerModule, getDateFormatterProvider,
                    getResourceManagerProvider);
            provideTrophiesMapperProvider = TrophiesMapperProvider.create(careerModule, getResourceManagerProvider);
            // Needs only the module, but it must be assigned before providePresenterProvider,
            // which captures it.
            provideScreenProvider = CareerScreenProvider.create(careerModule);
            // Each get resolves all six inputs afresh, so every CareerStateReducer request also
            // runs each mapper's module method again.
            providePresenterProvider = CareerPresenterProvider.create(careerModule, providePlayHistoryMapperProvider,
                    provideTransferHistoryMapperProvider, providePositionsMapperProvider,
                    provideHistoryMapperProvider, provideTrophiesMapperProvider, provideScreenProvider);
            // Assigned last because only careerViewModelFactory reads these two, and it runs after
            // the constructor has finished.
            getEventMediatorProvider = new GetEventMediatorProvider(careerDependencies);
            getNavigatorProvider = new GetNavigatorProvider(careerDependencies);
        }

        /**
         * Sets the fragment's two members through CareerFragmentMembersInjector; DoubleCheck.lazy
         * gives the fragment a Lazy that calls getAdsPresenter on its first get and returns that
         * same object afterwards, with a new Lazy for each fragment.
         */
        private CareerFragment injectCareerFragment(CareerFragment fragment) {
            CareerFragmentMembersInjector.injectAdsDelegateFactory(fragment, DoubleCheck.lazy(getAdsPresenterProvider));
            CareerFragmentMembersInjector.injectViewModelFactory(fragment, careerViewModelFactory());
            return fragment;
        }

        /**
         * Fills the given fragment in place; injectCareerFragment returns that same fragment, and
         * the return value is dropped.
         */
        @Override
        public void inject(CareerFragment fragment) {
            injectCareerFragment(fragment);
        }

        /**
         * Private so that only Builder.build creates it, after the dependencies check has passed.
         */
        private CareerComponentImpl(CareerModule careerModule, CareerDependencies careerDependencies) {
            initialize(careerModule, careerDependencies);
        }

        /**
         * Adapts CareerDependencies.getAdsPresenter to a Provider; it is read only through the
         * Lazy built in injectCareerFragment.
         */
        private static final class GetAdsPresenterProvider implements Provider<AdsDelegateFactory> {
            private final CareerDependencies careerDependencies;

            GetAdsPresenterProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                // checkNotNullFromComponent throws a NullPointerException when the host returns
                // null, so a missing object shows up when get is called rather than when build
                // runs.
                return Preconditions.checkNotNullFromComponent(careerDependencies.getAdsPresenter());
            }
        }

        /**
         * Like the other Get*Provider classes below, calls the host getter on every get with no
         * caching; caching comes only from the DoubleCheck wrappers around their consumers.
         */
        private static final class GetNetworkSourceProvider implements Provider<UserSource> {
            private final CareerDependencies careerDependencies;

            GetNetworkSourceProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public UserSource get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getNetworkSource());
            }
        }

        /**
         * Feeds RepositoryProvider together with the network source, and is called again whenever
         * a repository is requested.
         */
        private static final class GetResultHandlerProvider implements Provider<ResultHandler> {
            private final CareerDependencies careerDependencies;

            GetResultHandlerProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getResultHandler());
            }
        }

        /**
         * Read only by InteractorProvider, whose DoubleCheck wrapper means the settings are
         * fetched at most once per component on success.
         */
        private static final class GetSettingsProvider implements Provider<SettingsLocalSource> {
            private final CareerDependencies careerDependencies;

            GetSettingsProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getSettings());
            }
        }

        /**
         * Also read only by InteractorProvider, so under its DoubleCheck the ads repository is
         * looked up once per component on success.
         */
        private static final class GetAdsDomainProvider implements Provider<AdsRepository> {
            private final CareerDependencies careerDependencies;

            GetAdsDomainProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getAdsDomain());
            }
        }

        /**
         * Also read only by InteractorProvider, so the dispatcher provider is fetched once per
         * component under DoubleCheck.
         */
        private static final class GetCoroutinesProvider implements Provider<DispatcherProvider> {
            private final CareerDependencies careerDependencies;

            GetCoroutinesProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getCoroutines());
            }
        }

        /**
         * Read on every analytics interactor get, since that provider is unscoped.
         */
        private static final class GetAnalyticsProvider implements Provider<AnalyticsTracker> {
            private final CareerDependencies careerDependencies;

            GetAnalyticsProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getAnalytics());
            }
        }

        /**
         * Shared by all five mapper factories, so building one CareerStateReducer calls
         * getResourceManager five times.
         */
        private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
            private final CareerDependencies careerDependencies;

            GetResourceManagerProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getResourceManager());
            }
        }

        /**
         * Used only by TransferHistoryMapperProvider and HistoryMapperProvider.
         */
        private static final class GetDateFormatterProvider implements Provider<DateParser> {
            private final CareerDependencies careerDependencies;

            GetDateFormatterProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getDateFormatter());
            }
        }

        /**
         * Passed unwrapped into CareerViewModelFactory, so each get made there calls
         * getEventMediator again.
         */
        private static final class GetEventMediatorProvider implements Provider<EventMediator> {
            private final CareerDependencies careerDependencies;

            GetEventMediatorProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getEventMediator());
            }
        }

        /**
         * Passed unwrapped into CareerViewModelFactory like the event mediator, so each get calls
         * getNavigator again.
         */
        private static final class GetNavigatorProvider implements Provider<NavigationApi> {
            private final CareerDependencies careerDependencies;

            GetNavigatorProvider(CareerDependencies careerDependencies) {
                this.careerDependencies = careerDependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(careerDependencies.getNavigator());
            }
        }
    }
}
