/*
 * Assembles the dependency graph for the match table screen and injects it into
 * MatchTableFragment. A Builder takes a required MatchTableDependencies and an optional
 * FeatureMatchTableModule. Its build() creates MatchTableComponentImpl, whose initialize wraps the
 * dependencies' getters in small adapter Providers and wires them into the module-backed
 * factories, ending in one MatchTableViewModelFactory. inject() hands that factory to the fragment
 * as a Lazy. Only the view model factory is held as a single instance; every other Provider call
 * rebuilds its chain and asks the dependencies again.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment;
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragmentInjector;
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchTableComponent {

    /**
     * Each call returns a fresh Builder, so components built from separate builders share no
     * state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Assigned only in build(), where a null value is replaced by a new
         * FeatureMatchTableModule.
         */
        private FeatureMatchTableModule module;

        private MatchTableDependencies dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so a bad argument fails here rather
         * than during build(). Calling it again replaces the earlier value.
         */
        public Builder setDependencies(MatchTableDependencies module2) {
            dependencies = Preconditions.checkNotNull(module2);
            return this;
        }

        /**
         * The module is optional and defaults to a new FeatureMatchTableModule; the dependencies are
         * mandatory.
         */
        public MatchTableComponent build() {
            if (module == null) {
                this.module = new FeatureMatchTableModule();
            }
            // If setDependencies was never called, this throws IllegalStateException naming
            // MatchTableDependencies before any provider is wired.
            Preconditions.checkBuilderRequirement(dependencies, MatchTableDependencies.class);
            // Each build() call makes a new component with its own Provider graph. The module
            // stored in the field is reused by later build() calls on the same Builder.
            return new MatchTableComponentImpl(module, dependencies);
        }
    }

    /**
     * Holds one Provider per binding. All fields are filled once by initialize() during
     * construction and are not reassigned afterwards.
     */
    private static final class MatchTableComponentImpl extends MatchTableComponent {

        private final MatchTableComponentImpl componentImpl = this;

        private Provider networkSourceProvider;

        private Provider seasonNetworkApiProvider;

        private Provider settingsProvider;

        private Provider domainUseCaseProvider;

        private Provider tableMapperProvider;

        private Provider screenStateProvider;

        private Provider mapperAggregateProvider;

        private Provider resourceManagerProvider;

        private Provider commonTableMapperProvider;

        private Provider navigationProvider;

        private Provider playoffDuelMapperProvider;

        private Provider dateParserProvider;

        private Provider matchMapperProvider;

        private Provider matchTableMapperProvider;

        private Provider matchTeaserMapperProvider;

        private Provider rankStatsMapperProvider;

        private Provider eventMediatorProvider;

        private Provider resultHandlerProvider;

        private Provider domainRepositoryProvider;

        /**
         * Holds a MatchesSourceProvider, so it yields the MatchNewsLoader from getMatchesSource().
         */
        private Provider pizzasSourceProvider;

        private Provider matchesUseCaseProvider;

        /**
         * Holds a MatchesRepositoryProvider, yielding the FavoriteMatchToggler from
         * getMatchesDataSource().
         */
        private Provider matchesDataSourceProvider;

        /**
         * Holds a MatchesQueryProvider, yielding the MatchSubscriptionLoader from
         * getMatchesQuery().
         */
        private Provider pizzasUseCaseProvider;

        /**
         * Holds a TournamentsUseCaseProvider, yielding the TournamentTeamsLoader from
         * getTournamentsUseCase().
         */
        private Provider adsRepositoryProvider;

        /**
         * Holds an AdsUseCaseProvider, yielding the GetAdsStatusUseCase from getAdsUseCase().
         */
        private Provider adsUseCaseProvider;

        /**
         * Holds an AdsRepositoryProvider, yielding the GetInterstitialAdUseCase from
         * getAdsRepository().
         */
        private Provider interstitialAdRepositoryProvider;

        /**
         * The only binding wrapped so that get() returns one shared MatchTableViewModelFactory for
         * the component's lifetime.
         */
        private Provider tableViewModelProvider;

        private MatchTableComponentImpl(FeatureMatchTableModule module, MatchTableDependencies dependenciesParam) {

            initialize(module, dependenciesParam);
        }

        /**
         * Adapts getNavigator() to a Provider. Like each adapter below, it calls its getter on
         * every get() and keeps nothing, so the dependencies decide whether the same object comes
         * back.
         */
        private static final class NavigationProvider implements Provider {
            private final MatchTableDependencies dependencies;

            NavigationProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                // Throws NullPointerException if getNavigator() returns null, so a missing binding
                // surfaces at the first lookup rather than inside a consumer.
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
            }
        }

        private static final class ResourceManagerProvider implements Provider {
            private final MatchTableDependencies dependencies;

            ResourceManagerProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }
        }

        /**
         * Supplies the DateParser from getDateUtils(), which both the playoff duel and match
         * teaser mapper factories consume.
         */
        private static final class DateProvider implements Provider {
            private final MatchTableDependencies dependencies;

            DateProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getDateUtils());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final MatchTableDependencies dependencies;

            EventMediatorProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class ResultHandlerProvider implements Provider {
            private final MatchTableDependencies dependencies;

            ResultHandlerProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            }
        }

        /**
         * Supplies the ProfileSource from getNetworkSource(). Within this component only
         * DomainUseCaseFactory consumes it.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final MatchTableDependencies dependencies;

            NetworkSourceProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            }
        }

        /**
         * Supplies the SeasonNetworkSource from getNetworkApi() for DomainUseCaseFactory.
         */
        private static final class NetworkApiProvider implements Provider {
            private final MatchTableDependencies dependencies;

            NetworkApiProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SeasonNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkApi());
            }
        }

        private static final class SettingsProvider implements Provider {
            private final MatchTableDependencies dependencies;

            SettingsProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSettings());
            }
        }

        private static final class MatchesSourceProvider implements Provider {
            private final MatchTableDependencies dependencies;

            MatchesSourceProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchNewsLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchesSource());
            }
        }

        private static final class MatchesUseCaseProvider implements Provider {
            private final MatchTableDependencies dependencies;

            MatchesUseCaseProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchesUseCase());
            }
        }

        private static final class MatchesRepositoryProvider implements Provider {
            private final MatchTableDependencies dependencies;

            MatchesRepositoryProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchesDataSource());
            }
        }

        private static final class MatchesQueryProvider implements Provider {
            private final MatchTableDependencies dependencies;

            MatchesQueryProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchesQuery());
            }
        }

        private static final class TournamentsUseCaseProvider implements Provider {
            private final MatchTableDependencies dependencies;

            TournamentsUseCaseProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TournamentTeamsLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTournamentsUseCase());
            }
        }

        private static final class AdsUseCaseProvider implements Provider {
            private final MatchTableDependencies dependencies;

            AdsUseCaseProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsUseCase());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {
            private final MatchTableDependencies dependencies;

            AdsRepositoryProvider(MatchTableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetInterstitialAdUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsRepository());
            }
        }

        /**
         * Assignment order matters. Each create() call copies the field's current value, so a
         * Provider must be assigned before any factory that takes it. Moving a line below its
         * consumer would store null, and that factory's get() would later throw
         * NullPointerException.
         */
        private void initialize(final FeatureMatchTableModule module, final MatchTableDependencies dependenciesParam) {
            this.navigationProvider = new NavigationProvider(dependenciesParam);
            this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
            // Start of the table path: the resource manager feeds TableStateMapperFactory, whose
            // MatchTableUIMapper then feeds TableMapperFactory.
            this.commonTableMapperProvider = TableStateMapperFactory.create(module, resourceManagerProvider);
            this.tableMapperProvider = TableMapperFactory.create(module, commonTableMapperProvider);
            this.dateParserProvider = new DateProvider(dependenciesParam);
            // Arguments follow PlayoffDuelMapperFactory's order, resource manager then date
            // parser. With raw Providers a swap still compiles, but it fails as ClassCastException
            // in get().
            this.playoffDuelMapperProvider = PlayoffDuelMapperFactory.create(module, resourceManagerProvider, dateParserProvider);
            this.matchMapperProvider = MatchMapperFactory.create(module, playoffDuelMapperProvider);
            // Here the order is reversed, date parser first, to match the MatchesMapperFactory
            // constructor.
            this.matchTeaserMapperProvider = MatchesMapperFactory.create(module, dateParserProvider, resourceManagerProvider);
            this.matchTableMapperProvider = MatchTableMapperFactory.create(module, matchTeaserMapperProvider);
            this.rankStatsMapperProvider = RankStatsMapperFactory.create(module, resourceManagerProvider);
            // Each screenStateProvider.get() rebuilds this whole mapper tree. Through the shown
            // factories alone, that asks the dependencies for a ResourceManager at least four
            // times: via table state, playoff duel, rank stats and the direct argument.
            this.mapperAggregateProvider = MapperAggregateFactory.create(module, tableMapperProvider, matchMapperProvider, matchTableMapperProvider, rankStatsMapperProvider, resourceManagerProvider);
            this.screenStateProvider = ScreenStateFactory.create(module, mapperAggregateProvider);
            this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
            this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
            this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
            this.seasonNetworkApiProvider = new NetworkApiProvider(dependenciesParam);
            this.settingsProvider = new SettingsProvider(dependenciesParam);
            // The repository chain starts here. DomainUseCaseFactory builds a MatchTableRepository
            // from four dependency Providers, and DomainRepositoryFactory wraps it in a
            // MatchTableInteractor.
            this.domainUseCaseProvider = DomainUseCaseFactory.create(module, resultHandlerProvider, networkSourceProvider, seasonNetworkApiProvider, settingsProvider);
            this.domainRepositoryProvider = DomainRepositoryFactory.create(module, domainUseCaseProvider);
            this.pizzasSourceProvider = new MatchesSourceProvider(dependenciesParam);
            this.matchesUseCaseProvider = new MatchesUseCaseProvider(dependenciesParam);
            this.matchesDataSourceProvider = new MatchesRepositoryProvider(dependenciesParam);
            this.pizzasUseCaseProvider = new MatchesQueryProvider(dependenciesParam);
            this.adsRepositoryProvider = new TournamentsUseCaseProvider(dependenciesParam);
            this.adsUseCaseProvider = new AdsUseCaseProvider(dependenciesParam);
            this.interstitialAdRepositoryProvider = new AdsRepositoryProvider(dependenciesParam);
            // InstanceFactory returns this single MatchTableViewModelFactory on every get(). It
            // receives Providers rather than resolved values, so nothing in the graph is built
            // while initialize runs.
            this.tableViewModelProvider = InstanceFactory.create(new MatchTableViewModelFactory(this.navigationProvider, this.screenStateProvider, this.eventMediatorProvider, this.domainRepositoryProvider, this.pizzasSourceProvider, this.matchesUseCaseProvider, this.matchesDataSourceProvider, this.pizzasUseCaseProvider, this.adsRepositoryProvider, this.adsUseCaseProvider, this.interstitialAdRepositoryProvider));
        }

        @Override
        public void inject(MatchTableFragment fragment) {
            injectMatchTableFragment(fragment);
        }

        private MatchTableFragment injectMatchTableFragment(MatchTableFragment instance) {
            // DoubleCheck.lazy calls tableViewModelProvider at most once per Lazy and then returns
            // the cached value, using double-checked locking for thread safety.
            MatchTableFragmentInjector.injectAndroidInjector(instance, DoubleCheck.lazy(tableViewModelProvider));
            return instance;
        }
    }
}
