/*
 * Builds the object graph for the tag statistics screens. A Builder takes a
 * TagStatisticsDependencies source, and the resulting component wires providers that either read
 * one getter of that source or chain factories on a StatisticsModule. Data flows one way:
 * dependency getters feed mapper factories, mapper factories feed two state factories, and those,
 * with the raw dependencies, feed a person and a tournament view-model factory. Its two inject
 * methods fill a statistics fragment with a lazily fetched ads delegate factory and a freshly
 * built view-model factory. No provider is wrapped for reuse, so every get() resolves its factory
 * or getter again.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.PersonStatisticsInjector;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TournamentStatisticsInjector;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory;

/**
 * The shown code never instantiates this class; its entry point is the static builder().
 */
public abstract class DaggerTagStatisticsComponent {

    /**
     * Collects the inputs for one component; each build() call makes a new, independent component
     * from the current fields.
     */
    public static final class Builder {
        /**
         * No setter assigns this field, so it stays null until build fills it.
         */
        private StatisticsModule module;
        private TagStatisticsDependencies dependencies;

        private Builder() {
        }

        /**
         * A null argument is rejected here with a NullPointerException, so a missing source fails
         * at setup rather than at first injection; returns this for chaining.
         */
        public Builder dependencies(TagStatisticsDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public StatisticsComponent build() {
            // Because the module is only assigned here, every built component gets its own new
            // StatisticsModule.
            if (this.module == null) {
                this.module = new StatisticsModule();
            }
            // Throws IllegalStateException naming TagStatisticsDependencies if dependencies() was
            // never called; the module default above cannot stand in for it.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, TagStatisticsDependencies.class);
            return new TagStatisticsComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * Holds one provider per binding. Field names do not always match their contents:
     * eventMediatorProvider holds the rank-stats helper factory, ioDispatcherProvider the
     * person-info mapper factory and personViewModelFactoryProvider the person mapper, so read
     * initialize for each binding.
     */
    private static final class TagStatisticsComponentImpl extends StatisticsComponent {
        private javax.inject.Provider adsProvider;
        private final TagStatisticsComponentImpl self = this;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider dataSourceProvider;
        private javax.inject.Provider dateFormatterProvider;
        private javax.inject.Provider eventMediatorProvider;
        private javax.inject.Provider eventMediatorProviderB;
        private javax.inject.Provider ioDispatcherProvider;
        private javax.inject.Provider mapperProvider;
        private javax.inject.Provider matchMapperFactoryProvider;
        private javax.inject.Provider navigationProvider;
        private javax.inject.Provider personViewModelFactoryProvider;
        private javax.inject.Provider playerSortProvider;
        private javax.inject.Provider playerStatsMapperProvider;
        private javax.inject.Provider playerStatsProvider;
        private javax.inject.Provider playersProvider;
        private javax.inject.Provider playersRepositoryProvider;
        private javax.inject.Provider playersUseCaseProvider;
        private javax.inject.Provider repositoryProvider;
        private javax.inject.Provider resourceManagerProvider;
        private javax.inject.Provider squadMapperProvider;
        private javax.inject.Provider statisticsProvider;
        private javax.inject.Provider teamsFormProvider;
        private javax.inject.Provider teamsMembersProvider;
        private javax.inject.Provider teamsRepositoryProvider;
        private javax.inject.Provider teamsStatsProvider;
        private javax.inject.Provider teamsUseCaseProvider;
        private javax.inject.Provider tournamentProvider;
        private javax.inject.Provider tournamentViewModelProvider;
        private javax.inject.Provider tournamentsProvider;

        private TagStatisticsComponentImpl(StatisticsModule module, TagStatisticsDependencies dependencies) {
            initialize(module, dependencies);
        }

        /**
         * Order matters: each factory receives provider objects, not values, so every provider
         * passed in must already be assigned; moving a line above the one that sets its input
         * would hand the factory null.
         */
        private void initialize(StatisticsModule module, TagStatisticsDependencies dependencies) {
            // The adapter providers only store the dependencies reference, so creating them reads
            // nothing from it yet.
            this.adsProvider = new AdsProvider(dependencies);
            this.teamsUseCaseProvider = new TeamsUseCaseProvider(dependencies);
            this.teamsRepositoryProvider = new TeamsRepositoryProvider(dependencies);
            this.teamsMembersProvider = new TeamsMembersProvider(dependencies);
            this.teamsStatsProvider = new TeamsStatsProvider(dependencies);
            this.teamsFormProvider = new TeamsFormProvider(dependencies);
            this.tournamentsProvider = new TournamentsProvider(dependencies);
            this.analyticsProvider = new AnalyticsProvider(dependencies);
            // The analytics interactor is built from the module and the tracker adapter, and both
            // view-model factories receive it.
            this.statisticsProvider = AnalyticsInteractorFactory.create(module, this.analyticsProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            // One rank-stats helper provider feeds three mappers below (list, stats and item); it
            // is kept in a local and also stored in eventMediatorProvider.
            RankStatsHelperFactory rankStatsHelperFactoryCreate = RankStatsHelperFactory.create(module, this.resourceManagerProvider);
            this.eventMediatorProvider = rankStatsHelperFactoryCreate;
            javax.inject.Provider resourceManager = this.resourceManagerProvider;
            // repositoryProvider ends up holding the rank-stats list mapper, which the tournament
            // mapper factory on the next line consumes.
            this.repositoryProvider = RankStatsListMapperFactory.create(module, resourceManager, rankStatsHelperFactoryCreate);
            this.dataSourceProvider = TournamentMapperFactory.create(module, resourceManager, this.repositoryProvider);
            this.mapperProvider = RankStatsMapperFactory.create(module, this.resourceManagerProvider, this.eventMediatorProvider);
            RankStatsItemMapperFactory rankStatsItemMapperFactoryCreate = RankStatsItemMapperFactory.create(module, this.resourceManagerProvider, this.eventMediatorProvider);
            this.playersProvider = rankStatsItemMapperFactoryCreate;
            // squadMapperProvider is the tournament state factory, combining the tournament
            // mapper, rank-stats mapper and item mapper; it and statisticsProvider are the
            // module-built providers the tournament view-model factory receives.
            this.squadMapperProvider = TournamentStateFactory.create(module, this.dataSourceProvider, this.mapperProvider, rankStatsItemMapperFactoryCreate);
            this.navigationProvider = new NavigationProvider(dependencies);
            // The person-info mapper factory needs only the module.
            this.ioDispatcherProvider = PersonInfoMapperFactory.create(module);
            this.dateFormatterProvider = new DateProvider(dependencies);
            // The person stats mapper needs resources and the date parser, so DateProvider must be
            // created on the line above.
            PersonStatsMapperFactory personStatsMapperFactoryCreate = PersonStatsMapperFactory.create(module, this.resourceManagerProvider, this.dateFormatterProvider);
            this.playerStatsMapperProvider = personStatsMapperFactoryCreate;
            javax.inject.Provider personInfoMapper = this.ioDispatcherProvider;
            javax.inject.Provider resources = this.resourceManagerProvider;
            this.personViewModelFactoryProvider = PersonMapperFactory.create(module, personInfoMapper, personStatsMapperFactoryCreate, resources);
            // Match branch: a match-player-stats list mapper and a matches mapper (date parser
            // plus resources) combine in MatchMapperFactory2, which is stored in
            // tournamentProvider.
            javax.inject.Provider matchMapper = MatchMapperFactory.create(module);
            this.matchMapperFactoryProvider = matchMapper;
            MatchesMapperFactory matchesMapperFactoryCreate = MatchesMapperFactory.create(module, this.dateFormatterProvider, resources);
            this.playerSortProvider = matchesMapperFactoryCreate;
            MatchMapperFactory2 matchMapperFactory2Create = MatchMapperFactory2.create(module, matchMapper, matchesMapperFactoryCreate, resources);
            this.tournamentProvider = matchMapperFactory2Create;
            // tournamentViewModelProvider is the person state factory, joining the person mapper
            // and the combined match mapper; only the person view-model factory receives it.
            this.tournamentViewModelProvider = PersonStateFactory.create(module, this.personViewModelFactoryProvider, matchMapperFactory2Create);
            // This adapter supplies the EventMediator from the dependencies, unlike
            // eventMediatorProvider above.
            this.eventMediatorProviderB = new EventMediatorProvider(dependencies);
            this.playersRepositoryProvider = new PlayersRepositoryProvider(dependencies);
            this.playersUseCaseProvider = new PlayersUseCaseProvider(dependencies);
            this.playerStatsProvider = new PlayerStatsProvider(dependencies);
        }

        private TagPersonStatisticsFragment injectPersonFragment(TagPersonStatisticsFragment fragment) {
            // DoubleCheck.lazy wraps the ads provider in a new Lazy per injection, so the ads
            // delegate factory is fetched at most once per fragment and only when first requested.
            PersonStatisticsInjector.injectAndroidInjector(fragment, dagger.internal.DoubleCheck.lazy(this.adsProvider));
            // Each injection gets a new view-model factory, but it holds providers, so the objects
            // behind them are resolved only when the factory calls get().
            PersonStatisticsInjector.injectViewModelFactory(fragment, getPersonViewModel());
            return fragment;
        }

        private TagTournamentStatisticsFragment injectTournamentFragment(TagTournamentStatisticsFragment fragment) {
            // This follows the same two-step fill as the person fragment, using the tournament
            // view-model factory.
            TournamentStatisticsInjector.injectAndroidInjector(fragment, dagger.internal.DoubleCheck.lazy(this.adsProvider));
            TournamentStatisticsInjector.injectViewModelFactory(fragment, getTournamentViewModel());
            return fragment;
        }

        private PersonStatisticsViewModelFactory getPersonViewModel() {
            // Seven providers in fixed positional order: analytics interactor, person state,
            // navigation, event mediator, then the seasons-for-stat, season-matches-stats and
            // match-stats-info interactors; the constructor's parameter order must match.
            return new PersonStatisticsViewModelFactory(this.statisticsProvider, this.tournamentViewModelProvider, this.navigationProvider, this.eventMediatorProviderB, this.playersRepositoryProvider, this.playersUseCaseProvider, this.playerStatsProvider);
        }

        private TournamentStatisticsViewModelFactory getTournamentViewModel() {
            // Nine providers: the six team and tournament adapters, the analytics interactor, the
            // tournament state factory and navigation; no person-side provider is passed.
            return new TournamentStatisticsViewModelFactory(this.teamsUseCaseProvider, this.teamsRepositoryProvider, this.teamsMembersProvider, this.teamsStatsProvider, this.teamsFormProvider, this.tournamentsProvider, this.statisticsProvider, this.squadMapperProvider, this.navigationProvider);
        }

        @Override
        public void injectPersonStatistics(TagPersonStatisticsFragment fragment) {
            injectPersonFragment(fragment);
        }

        @Override
        public void injectTournamentStatistics(TagTournamentStatisticsFragment fragment) {
            injectTournamentFragment(fragment);
        }

        /**
         * Every adapter below follows one pattern: it stores the dependencies source and, on each
         * get(), calls one getter and throws NullPointerException if that getter returned null.
         */
        private static final class AdsProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            AdsProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public AdsDelegateFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getAdsProvider());
            }
        }

        private static final class AnalyticsProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            AnalyticsProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getAnalyticsTracker());
            }
        }

        private static final class DateProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            DateProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public DateParser get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getDateFormatter());
            }
        }

        private static final class EventMediatorProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            EventMediatorProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getEventMediator());
            }
        }

        private static final class NavigationProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            NavigationProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getNavigator());
            }
        }

        private static final class PlayerStatsProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            PlayerStatsProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public GetPlayerMatchStatsInfoInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getPlayerStats());
            }
        }

        private static final class PlayersRepositoryProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            PlayersRepositoryProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public GetPlayerSeasonsForStatInteractor get() {
                // getPlayersRepository supplies the GetPlayerSeasonsForStatInteractor, whatever
                // the provider's name suggests.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getPlayersRepository());
            }
        }

        private static final class PlayersUseCaseProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            PlayersUseCaseProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public GetPlayerSeasonMatchesStatsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getPlayersUseCase());
            }
        }

        private static final class ResourceManagerProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            ResourceManagerProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getResourceManager());
            }
        }

        private static final class TeamsFormProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TeamsFormProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public PlayerStatsFetcher get() {
                // getTeamsForm supplies a PlayerStatsFetcher, not a form object.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTeamsForm());
            }
        }

        private static final class TeamsMembersProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TeamsMembersProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public TeamPlayersLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTeamsMembers());
            }
        }

        private static final class TeamsRepositoryProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TeamsRepositoryProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public TeamStatAttributeLoader get() {
                // getTeamsInfo supplies a TeamStatAttributeLoader.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTeamsInfo());
            }
        }

        private static final class TeamsStatsProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TeamsStatsProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public PlayerStatsLoader get() {
                // getTeamsStats supplies a PlayerStatsLoader, which is distinct from the
                // TeamStatsLoader of TeamsUseCaseProvider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTeamsStats());
            }
        }

        private static final class TeamsUseCaseProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TeamsUseCaseProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public TeamStatsLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTeamsUseCase());
            }
        }

        private static final class TournamentsProvider implements javax.inject.Provider {
            private final TagStatisticsDependencies tagStatisticsDependencies;

            TournamentsProvider(TagStatisticsDependencies dependencies) {
                this.tagStatisticsDependencies = dependencies;
            }

            @Override
            public TournamentSeasonsLoader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.tagStatisticsDependencies.getTournamentsRepository());
            }
        }
    }

    /**
     * Each call returns a fresh Builder with no dependencies set; dependencies() must be called
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }
}
