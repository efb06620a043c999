/*
 * Builds the tag-matches injection graph for the team and tournament match fragments. The builder
 * takes a TagMatchesDependencies and always uses a default TagMatchesModule; the component then
 * creates providers that either read from the dependencies or call module factories layered on top
 * of them. Injecting a fragment sets a lazy ads delegate handle and a newly built view-model
 * factory that receives providers rather than resolved objects. None of these providers is wrapped
 * for reuse, so each get fetches or builds again; only the lazy ads handle caches, and only within
 * one fragment.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader;
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragmentInjector;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragmentInjector;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the static builder method and the nested component and builder types; it is abstract,
 * so it is never instantiated itself.
 */
public abstract class DaggerTagMatchesComponent {

    /**
     * Returns a fresh builder on each call; setDependencies must be called on it before build.
     */
    public static TagMatchesComponentBuilder builder() {
        return new TagMatchesComponentBuilder();
    }

    /**
     * Keeps every provider in a field so that all view-model factories created by later injections
     * share the same provider objects.
     */
    private static final class TagMatchesComponentImpl extends TagMatchesComponent {

        /**
         * The fields use raw Provider types, so the type each one yields is fixed only by what
         * initialize assigns to it.
         */
        private Provider teamStateReducerProvider;
        private Provider teamFiltersStateMapperProvider;
        private Provider adsDelegateFactoryProvider;
        private Provider tournamentMatchesInteractorProvider;
        private Provider tournamentMatchesFiltersInteractorProvider;
        private Provider analyticsTrackerProvider;
        private Provider analyticsInteractorProvider;
        private Provider resourceManagerProvider;
        private Provider filterPanelMapperProvider;
        private Provider dateParserProvider;
        private Provider matchTeaserMapperProvider;
        private Provider tournamentUIMapperProvider;
        private Provider tournamentStateReducerProvider;
        private Provider matchesIntentCreatorProvider;
        private Provider tournamentStateProvider;
        private Provider getPageShareLinkInteractorProvider;
        private Provider getAdsStatusUseCaseProvider;
        private Provider adsRepositoryProvider;
        private Provider navigationApiProvider;
        private Provider eventMediatorProvider;
        private Provider matchSubscriptionInteractorProvider;
        private Provider matchesRepositoryProvider;
        private Provider matchNotificationInteractorProvider;
        private Provider teamMatchesInteractorProvider;
        private Provider teamMatchesFiltersInteractorProvider;
        private Provider teamTagMatchesUIMapperProvider;
        private final TagMatchesComponentImpl self = this;

        /**
         * Private and reached only through the builder, which guarantees a module and dependencies
         * are present before initialize runs.
         */
        private TagMatchesComponentImpl(TagMatchesModule tagMatchesModule, TagMatchesDependencies tagMatchesDependencies) {
            initialize(tagMatchesModule, tagMatchesDependencies);
        }

        /**
         * Assigns every provider field exactly once. A field passed to a create call must already
         * be assigned, because the factory stores whatever reference it receives.
         */
        private void initialize(TagMatchesModule tagMatchesModule, TagMatchesDependencies tagMatchesDependencies) {
            this.adsDelegateFactoryProvider = new AdsDelegateFactoryProvider(tagMatchesDependencies);
            this.tournamentMatchesInteractorProvider = new TournamentMatchesInteractorProvider(tagMatchesDependencies);
            this.tournamentMatchesFiltersInteractorProvider = new TournamentMatchesFiltersInteractorProvider(tagMatchesDependencies);

            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(tagMatchesDependencies);
            // The tracker provider is assigned on the line above; swapping the two lines would
            // hand the factory a null provider.
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(tagMatchesModule, this.analyticsTrackerProvider);

            this.resourceManagerProvider = new ResourceManagerProvider(tagMatchesDependencies);
            // Both this filter panel mapper and the teaser mapper below depend on the resource
            // manager provider assigned just above.
            this.filterPanelMapperProvider = TagMapperFactory.create(tagMatchesModule, this.resourceManagerProvider);

            this.dateParserProvider = new DateParserProvider(tagMatchesDependencies);
            // The date parser provider is shared with the tournament state factory and the team
            // state factory created later.
            this.matchTeaserMapperProvider = MatchesMapperFactory.create(tagMatchesModule, this.dateParserProvider, this.resourceManagerProvider);

            // The tournament UI mapper needs the filter panel and teaser mapper providers, which
            // is why both are created earlier.
            this.tournamentUIMapperProvider = TournamentMapperFactory.create(tagMatchesModule, this.resourceManagerProvider,
                    this.filterPanelMapperProvider, this.matchTeaserMapperProvider);
            // The tournament reducer is built on the UI mapper provider assigned just above.
            this.tournamentStateReducerProvider = TournamentViewStateFactory.create(tagMatchesModule, this.tournamentUIMapperProvider);

            // Needs only the module, no external dependency.
            this.matchesIntentCreatorProvider = TagMatchesScreenFactory.create(tagMatchesModule);
            this.tournamentStateProvider = TournamentStateFactory.create(tagMatchesModule, this.dateParserProvider);

            // These dependency-backed providers each wrap only the dependencies object, so their
            // relative order does not matter.
            this.getPageShareLinkInteractorProvider = new GetPageShareLinkInteractorProvider(tagMatchesDependencies);
            this.getAdsStatusUseCaseProvider = new GetAdsStatusUseCaseProvider(tagMatchesDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(tagMatchesDependencies);
            this.navigationApiProvider = new NavigationApiProvider(tagMatchesDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(tagMatchesDependencies);
            this.matchSubscriptionInteractorProvider = new MatchSubscriptionInteractorProvider(tagMatchesDependencies);
            this.matchesRepositoryProvider = new MatchesRepositoryProvider(tagMatchesDependencies);
            this.matchNotificationInteractorProvider = new MatchNotificationInteractorProvider(tagMatchesDependencies);
            this.teamMatchesInteractorProvider = new TeamMatchesInteractorProvider(tagMatchesDependencies);
            this.teamMatchesFiltersInteractorProvider = new TeamMatchesFiltersInteractorProvider(tagMatchesDependencies);

            // Reuses the same filter panel and teaser mapper providers as the tournament mapper,
            // but takes no resource manager provider directly.
            this.teamTagMatchesUIMapperProvider = TagMatchesMapperFactory.create(tagMatchesModule, this.filterPanelMapperProvider,
                    this.matchTeaserMapperProvider);
            // Assigned after the team UI mapper because the reducer factory stores that provider.
            this.teamStateReducerProvider = TeamStateReducerFactory.create(tagMatchesModule, this.teamTagMatchesUIMapperProvider);
            // Shares the date parser provider with the tournament state factory and the teaser
            // mapper.
            this.teamFiltersStateMapperProvider = TeamStateFactory.create(tagMatchesModule, this.dateParserProvider);
        }

        /**
         * Sets both fields on the given fragment and returns the same instance.
         */
        private TagTeamMatchesFragment injectTagTeamMatchesFragment(TagTeamMatchesFragment tagTeamMatchesFragment) {
            // DoubleCheck.lazy fetches the ads delegate factory on the first get and returns the
            // same object afterwards; each injection builds a new Lazy, so fragments do not share
            // it.
            TagTeamMatchesFragmentInjector.injectAdsDelegateFactory(tagTeamMatchesFragment, DoubleCheck.lazy(this.adsDelegateFactoryProvider));
            // A new view-model factory is built on every injection, but it holds the shared
            // provider fields rather than resolved objects.
            TagTeamMatchesFragmentInjector.injectViewModelFactory(tagTeamMatchesFragment, tagTeamMatchesViewModelFactory());
            return tagTeamMatchesFragment;
        }

        private TagTournamentMatchesFragment injectTagTournamentMatchesFragment(TagTournamentMatchesFragment tagTournamentMatchesFragment) {
            // Uses the same lazy ads wiring as the team fragment, with a separate Lazy for each
            // injection.
            TagTournamentMatchesFragmentInjector.injectAdsDelegateFactory(tagTournamentMatchesFragment,
                    DoubleCheck.lazy(this.adsDelegateFactoryProvider));
            // As with the team fragment, the view-model factory is rebuilt on every injection.
            TagTournamentMatchesFragmentInjector.injectViewModelFactory(tagTournamentMatchesFragment, tagTournamentMatchesViewModel());
            return tagTournamentMatchesFragment;
        }

        /**
         * Passes fourteen providers in the order the team factory's constructor expects. Because
         * the fields are raw Provider types, swapping two of them would still compile but wire the
         * wrong objects.
         */
        private TagTeamMatchesViewModelFactory tagTeamMatchesViewModelFactory() {
            return new TagTeamMatchesViewModelFactory(
                    this.teamMatchesInteractorProvider,
                    this.teamMatchesFiltersInteractorProvider,
                    this.analyticsInteractorProvider,
                    this.teamStateReducerProvider,
                    this.matchesIntentCreatorProvider,
                    this.teamFiltersStateMapperProvider,
                    this.getPageShareLinkInteractorProvider,
                    this.getAdsStatusUseCaseProvider,
                    this.adsRepositoryProvider,
                    this.navigationApiProvider,
                    this.matchSubscriptionInteractorProvider,
                    this.matchesRepositoryProvider,
                    this.matchNotificationInteractorProvider,
                    this.eventMediatorProvider
            );
        }

        /**
         * Also passes fourteen providers, but here the event mediator comes before the match list,
         * favorite toggler and subscription providers, unlike the team factory. The order must
         * follow this constructor's own parameter list.
         */
        private TagTournamentMatchesViewModelFactory tagTournamentMatchesViewModel() {
            return new TagTournamentMatchesViewModelFactory(
                    this.tournamentMatchesInteractorProvider,
                    this.tournamentMatchesFiltersInteractorProvider,
                    this.analyticsInteractorProvider,
                    this.tournamentStateReducerProvider,
                    this.matchesIntentCreatorProvider,
                    this.tournamentStateProvider,
                    this.getPageShareLinkInteractorProvider,
                    this.getAdsStatusUseCaseProvider,
                    this.adsRepositoryProvider,
                    this.navigationApiProvider,
                    this.eventMediatorProvider,
                    this.matchSubscriptionInteractorProvider,
                    this.matchesRepositoryProvider,
                    this.matchNotificationInteractorProvider
            );
        }

        /**
         * Public component method that only delegates to the private injector; the returned
         * fragment is not used.
         */
        @Override
        public void injectTeamMatches(TagTeamMatchesFragment tagTeamMatchesFragment) {
            injectTagTeamMatchesFragment(tagTeamMatchesFragment);
        }

        /**
         * Public component method that only delegates to the private injector; the returned
         * fragment is not used.
         */
        @Override
        public void injectTournamentMatches(TagTournamentMatchesFragment tagTournamentMatchesFragment) {
            injectTagTournamentMatchesFragment(tagTournamentMatchesFragment);
        }

        // ---- Providers reading from TagMatchesDependencies ----

        private static final class AdsDelegateFactoryProvider implements Provider {
            /**
             * Each dependency-backed provider keeps the dependencies object and calls its method
             * on every get, so nothing is cached at this level.
             */
            private final TagMatchesDependencies tagMatchesDependencies;
            AdsDelegateFactoryProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public AdsDelegateFactory get() {
                // checkNotNullFromComponent throws a NullPointerException if the dependencies
                // return null, so a missing binding fails at the point of use.
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideAdsDelegateFactory());
            }
        }

        /**
         * Supplies a MatchScoreLoader, passed to the tournament view-model factory as its first
         * argument.
         */
        private static final class TournamentMatchesInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            TournamentMatchesInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public MatchScoreLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideMatchScoreLoader());
            }
        }

        /**
         * Supplies a MatchTableLoader, passed to the tournament view-model factory as its second
         * argument.
         */
        private static final class TournamentMatchesFiltersInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            TournamentMatchesFiltersInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public MatchTableLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideMatchTableLoader());
            }
        }

        /**
         * Feeds the analytics reporter factory, not the view-model factories directly.
         */
        private static final class AnalyticsTrackerProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            AnalyticsTrackerProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideAnalyticsTracker());
            }
        }

        /**
         * Shared by the filter panel mapper, the teaser mapper and the tournament UI mapper.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            ResourceManagerProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideResourceManager());
            }
        }

        private static final class DateParserProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            DateParserProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public DateParser get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideDateParser());
            }
        }

        private static final class GetPageShareLinkInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            GetPageShareLinkInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public GetPageShareLinkInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideGetPageShareLinkInteractor());
            }
        }

        private static final class GetAdsStatusUseCaseProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            GetAdsStatusUseCaseProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideGetAdsStatusUseCase());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            AdsRepositoryProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideAdsRepository());
            }
        }

        private static final class NavigationApiProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            NavigationApiProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideNavigationApi());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            EventMediatorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideEventMediator());
            }
        }

        /**
         * Supplies a MatchListLoader, passed to both view-model factories.
         */
        private static final class MatchSubscriptionInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            MatchSubscriptionInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public MatchListLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideMatchListLoader());
            }
        }

        /**
         * Supplies the FavoriteMatchToggler returned by provideMatchesRepository.
         */
        private static final class MatchesRepositoryProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            MatchesRepositoryProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public FavoriteMatchToggler get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideMatchesRepository());
            }
        }

        /**
         * Supplies a MatchSubscriptionLoader, passed to both view-model factories.
         */
        private static final class MatchNotificationInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            MatchNotificationInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public MatchSubscriptionLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideMatchSubscriptionLoader());
            }
        }

        /**
         * Supplies a MatchDetailsLoader, passed to the team view-model factory as its first
         * argument.
         */
        private static final class TeamMatchesInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            TeamMatchesInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public MatchDetailsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.tagMatchesDependencies.provideMatchDetailsLoader());
            }
        }

        /**
         * Supplies a HeadToHeadLoader, passed to the team view-model factory as its second
         * argument.
         */
        private static final class TeamMatchesFiltersInteractorProvider implements Provider {
            private final TagMatchesDependencies tagMatchesDependencies;
            TeamMatchesFiltersInteractorProvider(TagMatchesDependencies tagMatchesDependencies) {
                this.tagMatchesDependencies = tagMatchesDependencies;
            }
            @Override
            public HeadToHeadLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        this.tagMatchesDependencies.provideHeadToHeadLoader());
            }
        }
    }

    /**
     * Collects the module and dependencies for one or more components; only the dependencies can
     * be set from outside.
     */
    public static final class TagMatchesComponentBuilder {
        /**
         * No setter assigns this field, so build always falls back to a default TagMatchesModule.
         */
        private TagMatchesModule tagMatchesModule;
        private TagMatchesDependencies tagMatchesDependencies;

        private TagMatchesComponentBuilder() {
        }

        public TagMatchesComponentBuilder setDependencies(TagMatchesDependencies tagMatchesDependencies) {
            // Rejects null immediately with a NullPointerException instead of failing later in
            // build.
            this.tagMatchesDependencies = Preconditions.checkNotNull(tagMatchesDependencies);
            return this;
        }

        public TagMatchesComponent build() {
            if (this.tagMatchesModule == null) {
                this.tagMatchesModule = new TagMatchesModule();
            }
            // Throws an IllegalStateException naming TagMatchesDependencies if setDependencies was
            // never called.
            Preconditions.checkBuilderRequirement(this.tagMatchesDependencies, TagMatchesDependencies.class);
            // Each build call creates a separate component with its own providers, though repeated
            // builds on one builder reuse the same module object.
            return new TagMatchesComponentImpl(this.tagMatchesModule, this.tagMatchesDependencies);
        }
    }
}
