/*
 * Builds the dependency graph for the table screen and injects a view model factory into
 * TableFragment. The Builder takes a TableDependencies, supplies a FeatureTagTableModule and
 * constructs TableComponentImpl. Its initialize step wraps each TableDependencies getter in a
 * small Provider and chains these through module-backed factories for the repository, interactors
 * and mappers. None of these providers cache, so each get() walks the chain again; the only
 * memoizing is the DoubleCheck.lazy wrapper made when a fragment is injected. Callers use
 * builder(), setDependencies(...), build(), then inject(fragment).
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TagTableFragmentInjector;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerTableComponent {
    /**
     * Each call returns a new Builder, and builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds every provider for one component instance. Two separately built components share
     * neither providers nor the objects those providers create.
     */
    private static final class TableComponentImpl extends FeatureTagTableComponent {
        private final TableComponentImpl self = this;

        /**
         * These raw Provider fields are each assigned once in initialize and read by later
         * factories and by the view model lambda. Their declaration order does not matter, but the
         * order of assignment there does.
         */
        private Provider teamTableRepositoryProvider;

        private Provider tournamentTableRepositoryProvider;

        private Provider teamsDomainProvider;

        private Provider networkSourceProvider;

        private Provider settingsProvider;

        private Provider resultHandlerProvider;

        private Provider tagTableRepositoryProvider;

        private Provider analyticsProvider;

        private Provider adsDomainProvider;

        private Provider eventMediatorProvider;

        private Provider matchNewsLoaderProvider;

        private Provider matchListLoaderProvider;

        private Provider favoriteMatchTogglerProvider;

        private Provider matchSubscriptionLoaderProvider;

        private Provider tournamentsDomainProvider;

        private Provider navigationProvider;

        private Provider resourceManagerProvider;

        private Provider dateFormatterProvider;

        private Provider playoffDuelMapperProvider;

        private Provider tableFiltersMapperProvider;

        private Provider matchesMapperProvider;

        private Provider rankStatsMapperProvider;

        private Provider tableRepositoryProvider;

        private Provider tableMapperProvider;

        private Provider tournamentInteractorProvider;

        private Provider analyticsInteractorProvider;

        private Provider tableRouterProvider;

        private Provider tableTournamentInteractorProvider;

        private Provider tableViewModelFactoryProvider;

        /**
         * Wiring finishes inside the constructor, so the component can inject as soon as build()
         * returns.
         */
        private TableComponentImpl(FeatureTagTableModule featureTagTableModule,
                                   TableDependencies dependenciesParam) {
            initialize(featureTagTableModule, dependenciesParam);
        }

        /**
         * Assigns every provider in dependency order. Each factory's create receives the current
         * value of the fields it is given, so a field passed before it is assigned would be
         * captured as null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FeatureTagTableModule featureTagTableModule,
                                final TableDependencies dependenciesParam) {
            // These wrappers only forward to TableDependencies and need nothing else, so they can
            // be made first.
            this.teamTableRepositoryProvider = new TeamTableRepositoryProvider(dependenciesParam);
            this.tournamentTableRepositoryProvider = new TournamentTableRepositoryProvider(dependenciesParam);
            this.teamsDomainProvider = new TeamsDomainProvider(dependenciesParam);
            this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
            this.settingsProvider = new SettingsProvider(dependenciesParam);
            this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
            // The tag table repository needs the network source, settings and result handler
            // providers, so those three are assigned just above. Those three feed nothing else in
            // this graph.
            this.tagTableRepositoryProvider = TagTableRepositoryFactory.create(featureTagTableModule, networkSourceProvider,settingsProvider,resultHandlerProvider);
            // Uses tagTableRepositoryProvider from the line above, so it has to come after it.
            this.tournamentInteractorProvider = TournamentInteractorFactory.create(featureTagTableModule, tagTableRepositoryProvider);
            this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
            // The tracker reaches the view model only through this interactor, never as a direct
            // argument.
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(featureTagTableModule, analyticsProvider);
            this.adsDomainProvider = new AdsDomainProvider(dependenciesParam);
            this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
            this.matchNewsLoaderProvider = new MatchNewsLoaderProvider(dependenciesParam);
            this.matchListLoaderProvider = new MatchListLoaderProvider(dependenciesParam);
            this.favoriteMatchTogglerProvider = new FavoriteMatchTogglerProvider(dependenciesParam);
            this.matchSubscriptionLoaderProvider = new MatchSubscriptionLoaderProvider(dependenciesParam);
            this.tournamentsDomainProvider = new TournamentsDomainProvider(dependenciesParam);
            this.navigationProvider = new NavigationProvider(dependenciesParam);
            this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
            this.dateFormatterProvider = new DateFormatterProvider(dependenciesParam);
            // The playoff duel mapper is an input to the filters mapper on the next line, so it
            // must be assigned first. It takes the resource manager before the date parser.
            this.playoffDuelMapperProvider = PlayoffDuelMapperFactory.create(featureTagTableModule, resourceManagerProvider,dateFormatterProvider);
            this.tableFiltersMapperProvider = TableFiltersMapperFactory.create(featureTagTableModule, resourceManagerProvider,playoffDuelMapperProvider);
            // The matches mapper factory takes the date parser first and the resource manager
            // second, the reverse of the playoff duel factory.
            this.matchesMapperProvider = MatchesMapperFactory.create(featureTagTableModule, dateFormatterProvider,resourceManagerProvider);
            this.rankStatsMapperProvider = RankStatsMapperFactory.create(featureTagTableModule, resourceManagerProvider);
            // The field named tableRepositoryProvider receives ContentCreatorFactory's result. It
            // is built from the filters, matches and rank stats mappers plus the resource manager,
            // so all three mappers must be assigned above.
            this.tableRepositoryProvider = ContentCreatorFactory.create(featureTagTableModule, tableFiltersMapperProvider,matchesMapperProvider,rankStatsMapperProvider,resourceManagerProvider);
            this.tableMapperProvider = TableMapperFactory.create(featureTagTableModule);
            // The field named tableRouterProvider holds TableDateMapperFactory's result, which
            // takes only the date parser.
            this.tableRouterProvider = TableDateMapperFactory.create(featureTagTableModule, dateFormatterProvider);
            // Combines the three providers assigned just above through TagTableScreenStateFactory,
            // so it must follow all of them.
            this.tableTournamentInteractorProvider = TagTableScreenStateFactory.create(featureTagTableModule, tableRepositoryProvider,tableMapperProvider,tableRouterProvider);
            // The lambda reads the fields through this when get() runs, not when it is created,
            // and every get() returns a new TableViewModelFactory. Fourteen providers are passed
            // in; the mappers, date parser and repository reach it only inside
            // tournamentInteractorProvider and tableTournamentInteractorProvider.
            this.tableViewModelFactoryProvider = () -> new TableViewModelFactory(teamTableRepositoryProvider,tournamentTableRepositoryProvider,teamsDomainProvider,tournamentInteractorProvider,analyticsInteractorProvider,adsDomainProvider,eventMediatorProvider,matchNewsLoaderProvider,matchListLoaderProvider,favoriteMatchTogglerProvider,matchSubscriptionLoaderProvider,tournamentsDomainProvider,navigationProvider,tableTournamentInteractorProvider);
        }

        /**
         * Sets only the view model factory on the fragment and ignores the instance that
         * injectTableFragment returns.
         */
        @Override
        public void inject(TableFragment fragment) {
            injectTableFragment(fragment);
        }

        /**
         * Wraps the view model factory provider with DoubleCheck.lazy before handing it to the
         * fragment, so the fragment does not get the raw provider.
         */
        private TableFragment injectTableFragment(TableFragment instance) {
            // A new Lazy is made on each injection. So each fragment builds its own
            // TableViewModelFactory on first access and keeps returning that one afterwards.
            TagTableFragmentInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(tableViewModelFactoryProvider));
            return instance;
        }

        /**
         * Each nested provider forwards get() to exactly one TableDependencies getter without
         * caching, so every get() asks the dependencies object again.
         */
        private static final class TeamTableRepositoryProvider implements Provider<TeamTableRepository> {
            private final TableDependencies dependencies;

            TeamTableRepositoryProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TeamTableRepository get() {
                // checkNotNullFromComponent throws a NullPointerException when the getter returns
                // null. A missing dependency therefore fails when the provider is first used, not
                // when the component is built.
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamTableRepository());
            }
        }

        private static final class TournamentTableRepositoryProvider implements Provider<TournamentTableRepository> {
            private final TableDependencies dependencies;

            TournamentTableRepositoryProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TournamentTableRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTournamentTableRepository());
            }
        }

        private static final class TeamsDomainProvider implements Provider<TeamFormLoader> {
            private final TableDependencies dependencies;

            TeamsDomainProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TeamFormLoader get() {
                // Passed to the view model factory under the name teamsDomainProvider.
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomain());
            }
        }

        private static final class NetworkSourceProvider implements Provider<SeasonNetworkSource> {
            private final TableDependencies dependencies;

            NetworkSourceProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SeasonNetworkSource get() {
                // In this graph, only the tag table repository factory reads the network source.
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            }
        }

        private static final class SettingsProvider implements Provider<SettingsLocalSource> {
            private final TableDependencies dependencies;

            SettingsProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSettings());
            }
        }

        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final TableDependencies dependencies;

            ResultHandlerProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TableDependencies dependencies;

            AnalyticsProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                // The tracker from here is consumed only through the analytics interactor factory.
                return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
            }
        }

        private static final class AdsDomainProvider implements Provider<GetAdsStatusUseCase> {
            private final TableDependencies dependencies;

            AdsDomainProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsDomain());
            }
        }

        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final TableDependencies dependencies;

            EventMediatorProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class MatchNewsLoaderProvider implements Provider<MatchNewsLoader> {
            private final TableDependencies dependencies;

            MatchNewsLoaderProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchNewsLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchNewsLoader());
            }
        }

        private static final class MatchListLoaderProvider implements Provider<MatchListLoader> {
            private final TableDependencies dependencies;

            MatchListLoaderProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchListLoader());
            }
        }

        private static final class FavoriteMatchTogglerProvider implements Provider<FavoriteMatchToggler> {
            private final TableDependencies dependencies;

            FavoriteMatchTogglerProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getFavoriteMatchToggler());
            }
        }

        private static final class MatchSubscriptionLoaderProvider implements Provider<MatchSubscriptionLoader> {
            private final TableDependencies dependencies;

            MatchSubscriptionLoaderProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMatchSubscriptionLoader());
            }
        }

        private static final class TournamentsDomainProvider implements Provider<TournamentTeamsLoader> {
            private final TableDependencies dependencies;

            TournamentsDomainProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TournamentTeamsLoader get() {
                // Goes directly into the view model factory as tournamentsDomainProvider.
                return Preconditions.checkNotNullFromComponent(dependencies.getTournamentsDomain());
            }
        }

        private static final class NavigationProvider implements Provider<NavigationApi> {
            private final TableDependencies dependencies;

            NavigationProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
            }
        }

        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final TableDependencies dependencies;

            ResourceManagerProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                // Read by every mapper factory except the table mapper, and by the content creator
                // factory. One view model build can therefore fetch the resource manager several
                // times.
                return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }
        }

        private static final class DateFormatterProvider implements Provider<DateParser> {
            private final TableDependencies dependencies;

            DateFormatterProvider(TableDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DateParser get() {
                // The date parser reaches the playoff duel mapper, the matches mapper and
                // TableDateMapperFactory's result.
                return Preconditions.checkNotNullFromComponent(dependencies.getDateFormatter());
            }
        }
    }

    /**
     * Collects the inputs for one component. The module slot has no setter, so build() fills it.
     */
    @SuppressWarnings("rawtypes")
    public static final class Builder {
        private TableDependencies dependencies;

        private FeatureTagTableModule module;

        private Builder() {
        }

        public Builder setDependencies(TableDependencies dependencies) {
            // checkNotNull throws a NullPointerException on a null argument, so this method never
            // stores null. It returns this for chaining.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FeatureTagTableComponent build() {
            // Creates a FeatureTagTableModule on the first build only. A second build on the same
            // Builder reuses that module but makes a new TableComponentImpl.
            if (this.module == null) {
                this.module = new FeatureTagTableModule();
            }
            // Throws IllegalStateException if setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, TableDependencies.class);
            return new TableComponentImpl(this.module, this.dependencies);
        }
    }
}
