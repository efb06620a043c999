/*
 * Builds the dependency graph for the club-matches screens and injects their fragments. A Builder
 * takes a required ClubMatchesDependencies object, pairs it with a ClubMatchesModule, and creates
 * the component implementation. That implementation's constructor runs initialize once, filling
 * its Provider fields. The fields are either small adapters that read one accessor from the
 * dependencies, or module factories chained on top of those adapters. Each inject call builds a
 * fresh view-model factory from these shared providers and passes it to the fragment's
 * generated-style injector helper. The match-list fragment also receives a lazily resolved ads
 * delegate factory.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragmentInjector;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragmentInjector;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModelFactory;
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ClubMatchesComponentFactory {
    /**
     * Each call returns a new, independent Builder, so separate components never share a builder's
     * state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One-shot configuration holder: setComponent must be called before build, or build throws.
     */
    public static final class Builder {
        /**
         * Stays null until build, because the Builder exposes no setter for it.
         */
        private ClubMatchesModule module;
        /**
         * The required external dependencies; every adapter provider in the built component reads
         * from this one object.
         */
        private ClubMatchesDependencies component;

        /**
         * Each call creates a new component whose Provider fields are separate from those of any
         * earlier component. The ClubMatchesModule instance is reused if build runs again on the
         * same Builder.
         */
        public ClubMatchesComponent build() {
            // With no setter for module, the first build always falls back to a default
            // ClubMatchesModule here.
            if (module == null) {
                module = new ClubMatchesModule();
            }
            // Throws IllegalStateException naming ClubMatchesDependencies if setComponent was
            // never called, so a half-configured component cannot be created.
            Preconditions.checkBuilderRequirement(component, ClubMatchesDependencies.class);
            return new ClubMatchesComponentImpl(module, component);
        }

        /**
         * Returns this so calls can be chained. A second call replaces the earlier dependencies
         * object.
         */
        public Builder setComponent(ClubMatchesDependencies component) {
            // A null argument fails immediately with NullPointerException, rather than later
            // inside build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Private so instances come only from ClubMatchesComponentFactory.builder().
         */
        private Builder() {
        }
    }

    /**
     * Holds every provider for the club-matches graph. The fields are assigned once in initialize
     * and only read afterwards, by the view-model factory methods and the injectors.
     */
    private static final class ClubMatchesComponentImpl extends ClubMatchesComponent {
        private final ClubMatchesComponentImpl self = this;
        /**
         * Go by initialize, not by the name, for what each raw Provider field holds. For example,
         * adsDomainProvider is the module's analytics factory built over analyticsProvider.
         * eventMediator is the module's screen factory, and adsProvider yields the
         * AdsDelegateFactory.
         */
        private Provider adsDomainProvider;
        private Provider adsDomainUseCaseProvider;
        private Provider adsProvider;
        private Provider adsUseCase;
        private Provider analyticsProvider;
        private Provider analyticsUseCase;
        private Provider coreAdsDomainProvider;
        private Provider dateProvider;
        private Provider discussionsProvider;
        private Provider discussionsUseCase;
        private Provider eventMediator;
        private Provider eventMediatorProvider;
        private Provider matchesCProvider;
        private Provider matchesDomainProvider;
        private Provider matchesProvider;
        private Provider matchesQProvider;
        private Provider matchesRProvider;
        private Provider matchesRepository;
        private Provider matchesUseCase;
        private Provider matchesUseCaseRepo;
        private Provider navigationProvider;
        private Provider pageProvider;
        private Provider pageUseCase;
        private Provider resourceManagerProvider;
        private Provider screensCounterProvider;
        private Provider screensUseCase;
        private Provider teamProvider;
        private Provider teamsEProvider;
        private Provider teamsProvider;
        private Provider teamsRepository;
        private Provider teamsUseCase;
        private Provider tournamentProvider;
        private Provider tournamentUseCase;
        private Provider userProvider;

        /**
         * All wiring happens here, so a component is fully populated before any inject call can
         * reach it.
         */
        private ClubMatchesComponentImpl(ClubMatchesModule clubMatchesModule, ClubMatchesDependencies clubMatchesDependencies) {
            initialize(clubMatchesModule, clubMatchesDependencies);
        }

        /**
         * Hands four providers to ClubMatchesContainerViewModelFactory: navigation, user settings,
         * team squad loader and event mediator. The factory receives providers, not values, so
         * what they supply is fetched when the factory calls get(), not when this method runs.
         */
        private ClubMatchesContainerViewModelFactory createContainerViewModel() {
            return new ClubMatchesContainerViewModelFactory(this.navigationProvider, this.userProvider, this.teamsEProvider, this.eventMediatorProvider);
        }

        /**
         * The 22 arguments are passed by position. Reordering or adding one means matching the
         * ClubMatchesViewModelFactory constructor exactly, since every argument is a raw Provider
         * and a swap would still compile. The list mixes plain dependency adapters with
         * module-built mappers and states, such as tournamentUseCase, adsUseCase and
         * screensUseCase.
         */
        private ClubMatchesViewModelFactory createViewModel() {
            return new ClubMatchesViewModelFactory(this.teamProvider, this.teamsProvider, this.tournamentProvider, this.matchesDomainProvider, this.matchesProvider, this.discussionsProvider, this.userProvider, this.adsDomainProvider, this.tournamentUseCase, this.adsUseCase, this.eventMediator, this.screensUseCase, this.analyticsUseCase, this.pageProvider, this.adsDomainUseCaseProvider, this.eventMediatorProvider, this.coreAdsDomainProvider, this.navigationProvider, this.screensCounterProvider, this.matchesCProvider, this.matchesRProvider, this.matchesQProvider);
        }

        /**
         * The statement order is a dependency order. Each module factory's create call reads input
         * fields that must already be assigned above it. For example, analyticsProvider must be
         * set before adsDomainProvider, and resourceManagerProvider before teamsUseCase. Moving a
         * line upward would pass a null Provider into that factory.
         */
        private void initialize(ClubMatchesModule clubMatchesModule, ClubMatchesDependencies clubMatchesDependencies) {
            this.adsProvider = new AdsProvider(clubMatchesDependencies);
            this.teamProvider = new TeamProvider(clubMatchesDependencies);
            this.teamsProvider = new TeamsProvider(clubMatchesDependencies);
            this.tournamentProvider = new TournamentProvider(clubMatchesDependencies);
            this.matchesDomainProvider = new MatchesDomainProvider(clubMatchesDependencies);
            this.matchesProvider = new MatchesProvider(clubMatchesDependencies);
            this.discussionsProvider = new DiscussionsProvider(clubMatchesDependencies);
            this.userProvider = new UserProvider(clubMatchesDependencies);
            this.analyticsProvider = new AnalyticsProvider(clubMatchesDependencies);
            // Feeds the tracker adapter into the module's analytics factory. The result is stored
            // in adsDomainProvider and later passed to the view-model factory.
            this.adsDomainProvider = ClubMatchesAnalyticsFactory.create(clubMatchesModule, this.analyticsProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(clubMatchesDependencies);
            // This mapper depends only on the resource manager, so it can be built right after
            // that adapter exists.
            this.teamsUseCase = ClubMatchesMapperFactory.create(clubMatchesModule, this.resourceManagerProvider);
            this.dateProvider = new DateProvider(clubMatchesDependencies);
            // Kept in a local so that the same factory instance is both stored in matchesUseCase
            // and passed into the combined mapper below.
            ClubMatchesResultMapperFactory resultMapperFactory = ClubMatchesResultMapperFactory.create(clubMatchesModule, this.dateProvider, this.resourceManagerProvider);
            this.matchesUseCase = resultMapperFactory;
            // The combined mapper is composed from the mapper built over resources and the
            // date-and-resource result mapper, so both must exist first.
            this.discussionsUseCase = ClubMatchesCombinedMapperFactory.create(clubMatchesModule, this.teamsUseCase, resultMapperFactory);
            // Wraps the combined mapper into the module's mapper-state factory. The view-model
            // factory receives that as tournamentUseCase.
            this.tournamentUseCase = ClubMatchesMapperStateFactory.create(clubMatchesModule, this.discussionsUseCase);
            // Same local-reuse pattern as the result mapper: one playoff-duel factory instance
            // goes to matchesRepository and into the filters mapper.
            ClubMatchesPlayoffDuelMapperFactory playoffDuelMapperFactory = ClubMatchesPlayoffDuelMapperFactory.create(clubMatchesModule, this.resourceManagerProvider, this.dateProvider);
            this.matchesRepository = playoffDuelMapperFactory;
            this.matchesUseCaseRepo = ClubMatchesFiltersMapperFactory.create(clubMatchesModule, this.resourceManagerProvider, playoffDuelMapperFactory);
            // Forms a chain: the filters mapper feeds the table-mapper provider, which with the
            // table mapper feeds the table state stored as adsUseCase.
            this.pageUseCase = ClubMatchesTableMapperProviderFactory.create(clubMatchesModule, this.matchesUseCaseRepo);
            this.teamsRepository = ClubMatchesTableMapperFactory.create(clubMatchesModule);
            this.adsUseCase = ClubMatchesTableStateFactory.create(clubMatchesModule, this.pageUseCase, this.teamsRepository);
            // These two module factories take no inputs. The header state is then built from the
            // date parser and the state factory, so analyticsUseCase must be assigned before
            // screensUseCase.
            this.eventMediator = ClubMatchesScreenFactory.create(clubMatchesModule);
            this.analyticsUseCase = ClubMatchesStateFactory.create(clubMatchesModule);
            this.screensUseCase = ClubMatchesHeaderStateFactory.create(clubMatchesModule, this.dateProvider, this.analyticsUseCase);
            // The remaining adapters have no inputs from other fields, so their relative order
            // does not matter. They only need to exist before any inject call.
            this.pageProvider = new PageProvider(clubMatchesDependencies);
            this.adsDomainUseCaseProvider = new AdsDomainProvider(clubMatchesDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(clubMatchesDependencies);
            this.coreAdsDomainProvider = new CoreAdsDomainProvider(clubMatchesDependencies);
            this.navigationProvider = new NavigationProvider(clubMatchesDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(clubMatchesDependencies);
            this.matchesCProvider = new MatchesCProvider(clubMatchesDependencies);
            this.matchesRProvider = new MatchesRProvider(clubMatchesDependencies);
            this.matchesQProvider = new MatchesQProvider(clubMatchesDependencies);
            this.teamsEProvider = new TeamsEProvider(clubMatchesDependencies);
        }

        /**
         * Gives the container fragment a fresh ClubMatchesContainerViewModelFactory on every
         * injection; nothing is cached per fragment.
         */
        private ClubMatchesContainerFragment injectContainerFragment(ClubMatchesContainerFragment clubMatchesContainerFragment) {
            ClubMatchesContainerFragmentInjector.injectFactory(clubMatchesContainerFragment, createContainerViewModel());
            return clubMatchesContainerFragment;
        }

        /**
         * Returns the same fragment it received, after setting two members through the injector
         * helper.
         */
        private ClubMatchesFragment injectFragment(ClubMatchesFragment clubMatchesFragment) {
            // DoubleCheck.lazy wraps adsProvider, so dependencies.adsDelegateFactory() runs only
            // when the fragment first calls get() on the Lazy. The result is then cached in that
            // Lazy. Each injection makes a new Lazy, so two fragments can trigger two separate
            // calls.
            ClubMatchesFragmentInjector.injectAdsDelegatesProvider(clubMatchesFragment, dagger.internal.DoubleCheck.lazy(this.adsProvider));
            ClubMatchesFragmentInjector.injectViewModelFactory(clubMatchesFragment, createViewModel());
            return clubMatchesFragment;
        }

        /**
         * Entry point for the match-list fragment; delegates to injectFragment and drops its
         * return value.
         */
        @Override
        public void inject(ClubMatchesFragment clubMatchesFragment) {
            injectFragment(clubMatchesFragment);
        }

        /**
         * Entry point for the container fragment; it receives only a view-model factory, with no
         * ads delegate.
         */
        @Override
        public void inject(ClubMatchesContainerFragment clubMatchesContainerFragment) {
            injectContainerFragment(clubMatchesContainerFragment);
        }

        /**
         * Adapter for the ads-status use case. It is passed to the match-list view-model factory
         * as adsDomainUseCaseProvider.
         */
        private static final class AdsDomainProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            AdsDomainProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public GetAdsStatusUseCase get() {
                // Calls the dependencies accessor anew on every get(), with no caching here. A
                // null result throws NullPointerException at this point instead of reaching the
                // consumer. Every adapter below follows this same pattern.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsStatusUseCase());
            }
        }

        /**
         * Supplies the AdsDelegateFactory. It is consumed only through the Lazy created in
         * injectFragment.
         */
        private static final class AdsProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            AdsProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public AdsDelegateFactory get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsDelegateFactory());
            }
        }

        /**
         * Supplies the tracker, whose only consumer in this component is the module's analytics
         * factory built in initialize.
         */
        private static final class AnalyticsProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            AnalyticsProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.analyticsTracker());
            }
        }

        /**
         * Adapter for the ads repository, passed to the match-list view-model factory.
         */
        private static final class CoreAdsDomainProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            CoreAdsDomainProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsRepository());
            }
        }

        /**
         * Supplies the date parser to the result mapper, the playoff-duel mapper and the header
         * state.
         */
        private static final class DateProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            DateProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.dateParser());
            }
        }

        /**
         * Adapter for the unread-discussions count, used by the match-list view model.
         */
        private static final class DiscussionsProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            DiscussionsProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.unreadDiscussionsCountInteractor());
            }
        }

        /**
         * Shared by both view-model factories, so both screens receive whatever the dependencies
         * object returns for eventMediator().
         */
        private static final class EventMediatorProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            EventMediatorProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
            }
        }

        /**
         * Adapter for the match list loader, passed as matchesCProvider.
         */
        private static final class MatchesCProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            MatchesCProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.matchListLoader());
            }
        }

        /**
         * Adapter for the match details loader, passed as matchesDomainProvider.
         */
        private static final class MatchesDomainProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            MatchesDomainProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public MatchDetailsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.matchDetailsLoader());
            }
        }

        /**
         * Adapter for the head-to-head loader, passed as matchesProvider.
         */
        private static final class MatchesProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            MatchesProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public HeadToHeadLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.headToHeadLoader());
            }
        }

        /**
         * Adapter for the match subscription loader, passed last to the match-list view-model
         * factory.
         */
        private static final class MatchesQProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            MatchesQProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.matchSubscriptionLoader());
            }
        }

        /**
         * Adapter for toggling a favorite match, passed as matchesRProvider.
         */
        private static final class MatchesRProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            MatchesRProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.favoriteMatchToggler());
            }
        }

        /**
         * Used by both view-model factories.
         */
        private static final class NavigationProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            NavigationProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi());
            }
        }

        /**
         * Adapter for the page share-link interactor, used by the match-list view model.
         */
        private static final class PageProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            PageProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public GetPageShareLinkInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.pageShareLinkInteractor());
            }
        }

        /**
         * Feeds four module-built mappers: the base mapper, the result mapper, the playoff-duel
         * mapper and the filters mapper.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            ResourceManagerProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager());
            }
        }

        /**
         * Adapter for the screens counter, passed to the match-list view model.
         */
        private static final class ScreensCounterProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            ScreensCounterProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
            }
        }

        /**
         * Adapter for the team table repository, the first argument of the match-list view-model
         * factory.
         */
        private static final class TeamProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            TeamProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public TeamTableRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.teamTableRepository());
            }
        }

        /**
         * Consumed only by the container view-model factory; the match-list screen does not
         * receive the squad loader.
         */
        private static final class TeamsEProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            TeamsEProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public TeamSquadLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.teamSquadLoader());
            }
        }

        /**
         * Adapter for the team form loader, passed as teamsProvider.
         */
        private static final class TeamsProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            TeamsProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public TeamFormLoader get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.teamFormLoader());
            }
        }

        /**
         * Adapter for the tournament table repository, passed as tournamentProvider.
         */
        private static final class TournamentProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            TournamentProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public TournamentTableRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.tournamentTableRepository());
            }
        }

        /**
         * Used by both view-model factories to reach user settings.
         */
        private static final class UserProvider implements Provider {
            private final ClubMatchesDependencies dependencies;

            UserProvider(ClubMatchesDependencies clubMatchesDependencies) {
                this.dependencies = clubMatchesDependencies;
            }

            public UserSettingsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userSettingsFetcher());
            }
        }
    }
}
