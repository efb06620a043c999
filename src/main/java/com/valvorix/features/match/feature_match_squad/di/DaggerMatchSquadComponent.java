/*
 * Builds the object graph for the match squad screen and injects a view-model factory into
 * MatchSquadFragment. The builder takes the required SquadDependencies, adds a default
 * MatchSquadModule, and constructs the component, whose constructor wires all providers in
 * initialize. Values owned by the host come through small adapter providers that call the matching
 * SquadDependencies method on every get and reject null. Module-backed factories hold no cache, so
 * each get re-runs the module method and the whole input chain beneath it, while the view-model
 * factory is created once and handed to fragments through a lazy handle.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment;
import com.valvorix.features.match.feature_match_squad.presentation.screen.SquadFragmentMembersInjector;
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModelFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchSquadComponent {

    /**
     * Entry point; build fails unless squadDependencies was supplied first. Example:
     * builder().squadDependencies(deps).build() yields a ready component, while builder().build()
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until build, which then fills in a default module; later builds on the same
         * builder reuse that module.
         */
        private MatchSquadModule matchSquadModule;
        /**
         * Required; it can only be set through squadDependencies, which rejects null.
         */
        private SquadDependencies squadDependencies;

        /**
         * Creates the default module before checking requirements; checkBuilderRequirement then
         * throws IllegalStateException when squadDependencies is missing, so no component is built
         * without host dependencies.
         */
        public MatchSquadComponent build() {
            if (matchSquadModule == null) {
                matchSquadModule = new MatchSquadModule();
            }
            Preconditions.checkBuilderRequirement(squadDependencies, SquadDependencies.class);
            return new MatchSquadComponentImpl(matchSquadModule, squadDependencies);
        }

        public Builder squadDependencies(final SquadDependencies squadDependenciesParam) {
            // Null is rejected at this call, before build is reached.
            this.squadDependencies = Preconditions.checkNotNull(squadDependenciesParam);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Component body; every provider field below is assigned once in initialize during
     * construction and is then read by inject.
     */
    private static final class MatchSquadComponentImpl extends MatchSquadComponent {

        private Provider navigationApiProvider;
        private Provider resourceManagerProvider;
        private Provider squadCommonMapperProvider;
        private Provider personNameUIMapperProvider;
        private Provider squadFieldMapperProvider;
        private Provider lineUpMapperProvider;
        private Provider squadViewMapperProvider;
        private Provider rankStatsMapperProvider;
        private Provider squadRankStatsMapperProvider;
        private Provider teamMapperProvider;
        private Provider squadTeamsPopularLineupMapperProvider;
        private Provider squadTeamsShortInfoMapperProvider;
        private Provider squadScreenMapperProvider;
        private Provider matchUiMapperProvider;
        private Provider matchMapperProvider;
        private Provider squadTitleMapperProvider;
        private Provider squadStateProvider;
        private Provider resultHandlerProvider;
        private Provider profileSourceProvider;
        private Provider settingsProvider;
        private Provider squadDomainSourceProvider;
        private Provider squadUseCaseProvider;
        private Provider adsStatusUseCaseProvider;
        private Provider teamRepositoryProvider;
        private Provider teamSeasonLoaderProvider;
        private Provider viewModelProvider;
        private final MatchSquadComponentImpl matchSquadComponentImpl = this;

        /**
         * Order matters: each factory captures the provider objects passed to it at creation, so
         * every provider must be assigned before any factory that takes it, or that factory would
         * hold null and fail on its first get.
         */
        private void initialize(
                final MatchSquadModule matchSquadModuleParam,
                final SquadDependencies squadDependenciesParam
        ) {
            // Host adapters for navigation and resources go first; the resource manager provider
            // feeds most of the mapper factories below.
            this.navigationApiProvider =
                    new NavigationApiProvider(squadDependenciesParam);

            this.resourceManagerProvider =
                    new ResourceManagerProvider(squadDependenciesParam);

            // The common squad mapper needs only the resource manager, and its provider is an
            // input to the field, line-up, view and match mappers.
            this.squadCommonMapperProvider =
                    SquadMapperFactory.create(matchSquadModuleParam, resourceManagerProvider);

            this.personNameUIMapperProvider =
                    SquadCommonMapperFactory.create(matchSquadModuleParam);

            // The field and line-up mappers take the same three inputs in the same order: common
            // mapper, resources and person name mapper.
            this.squadFieldMapperProvider =
                    SquadContentMapperFactory.create(
                            matchSquadModuleParam,
                            squadCommonMapperProvider,
                            resourceManagerProvider,
                            personNameUIMapperProvider
                    );

            this.lineUpMapperProvider =
                    LineUpMapperFactory.create(
                            matchSquadModuleParam,
                            squadCommonMapperProvider,
                            resourceManagerProvider,
                            personNameUIMapperProvider
                    );

            // The view mapper needs the common, field and line-up providers, which is why it comes
            // after them.
            this.squadViewMapperProvider =
                    SquadViewMapperFactory.create(
                            matchSquadModuleParam,
                            squadCommonMapperProvider,
                            squadFieldMapperProvider,
                            lineUpMapperProvider,
                            resourceManagerProvider
                    );

            this.rankStatsMapperProvider =
                    RankStatsMapperFactory.create(matchSquadModuleParam, resourceManagerProvider);

            // The rank stats mapper feeds the squad rank stats mapper together with the resource
            // manager.
            this.squadRankStatsMapperProvider =
                    SquadStatsMapperFactory2.create(
                            matchSquadModuleParam,
                            rankStatsMapperProvider,
                            resourceManagerProvider
                    );

            this.teamMapperProvider =
                    TeamMapperFactory.create(matchSquadModuleParam, resourceManagerProvider);

            // The team mapper provider is passed as the TeamPopularLineupMapper input of the
            // popular lineup mapper.
            this.squadTeamsPopularLineupMapperProvider =
                    SquadPresenterMapperFactory.create(
                            matchSquadModuleParam,
                            teamMapperProvider,
                            resourceManagerProvider
                    );

            this.squadTeamsShortInfoMapperProvider =
                    SquadStatsMapperFactory.create(matchSquadModuleParam, resourceManagerProvider);

            // Gathers the four section mappers into the screen mapper, which becomes the
            // MatchSquadUIMapper input of the state factory.
            this.squadScreenMapperProvider =
                    SquadScreenMapperFactory.create(
                            matchSquadModuleParam,
                            squadViewMapperProvider,
                            squadRankStatsMapperProvider,
                            squadTeamsPopularLineupMapperProvider,
                            squadTeamsShortInfoMapperProvider
                    );

            this.matchUiMapperProvider =
                    MatchUiMapperFactory.create(matchSquadModuleParam);

            // The player stats list mapper built just above is the last input of the match player
            // stats mapper.
            this.matchMapperProvider =
                    MatchSquadMapperFactory.create(
                            matchSquadModuleParam,
                            resourceManagerProvider,
                            squadCommonMapperProvider,
                            personNameUIMapperProvider,
                            matchUiMapperProvider
                    );

            this.squadTitleMapperProvider =
                    SquadTitleMapperFactory.create(matchSquadModuleParam);

            // State is assembled from the screen, match and title mappers; each get calls
            // provideMatchSquadStateReducer on the module again.
            this.squadStateProvider =
                    SquadStateFactory.create(
                            matchSquadModuleParam,
                            squadScreenMapperProvider,
                            matchMapperProvider,
                            squadTitleMapperProvider
                    );

            // Data path: the result handler, profile source and settings feed the domain source,
            // which in turn feeds the squad use case provider.
            this.resultHandlerProvider =
                    new ResultHandlerProvider(squadDependenciesParam);

            this.profileSourceProvider =
                    new ProfileSourceProvider(squadDependenciesParam);

            this.settingsProvider =
                    new SettingsProvider(squadDependenciesParam);

            this.squadDomainSourceProvider =
                    SquadDomainSourceFactory.create(
                            matchSquadModuleParam,
                            resultHandlerProvider,
                            profileSourceProvider,
                            settingsProvider
                    );

            this.squadUseCaseProvider =
                    SquadUseCaseFactory.create(matchSquadModuleParam, squadDomainSourceProvider);

            // These three host adapters bypass the module and go straight into the view-model
            // factory.
            this.adsStatusUseCaseProvider =
                    new AdsStatusUseCaseProvider(squadDependenciesParam);

            this.teamRepositoryProvider =
                    new TeamRepositoryProvider(squadDependenciesParam);

            this.teamSeasonLoaderProvider =
                    new TeamSeasonLoaderProvider(squadDependenciesParam);

            // The view-model factory receives providers rather than resolved objects, so
            // initialize resolves nothing itself; values are built only when a get is made on
            // them. InstanceFactory exposes this single factory object as a provider that always
            // returns it.
            this.viewModelProvider =
                    InstanceFactory.create(new MatchSquadViewModelFactory(
                            navigationApiProvider,
                            squadStateProvider,
                            squadUseCaseProvider,
                            adsStatusUseCaseProvider,
                            teamSeasonLoaderProvider,
                            teamRepositoryProvider
                    ));
        }

        private MatchSquadFragment injectMatchSquadFragment(MatchSquadFragment fragment) {
            // Wraps the view-model provider with DoubleCheck.lazy before handing it to the
            // fragment, so the fragment reads the factory through Lazy.get; the object it yields
            // is the single factory built in initialize.
            SquadFragmentMembersInjector.injectViewModelFactory(fragment, dagger.internal.DoubleCheck.lazy(viewModelProvider));
            return fragment;
        }

        @Override
        public void inject(MatchSquadFragment fragment) {
            // Injection changes the fragment in place; the helper's return value is discarded.
            injectMatchSquadFragment(fragment);
        }

        /**
         * All wiring happens during construction, so a component is fully usable as soon as build
         * returns.
         */
        private MatchSquadComponentImpl(
                final MatchSquadModule matchSquadModuleParam,
                final SquadDependencies squadDependenciesParam
        ) {
            initialize(matchSquadModuleParam, squadDependenciesParam);
        }

        /**
         * Each host adapter below keeps the SquadDependencies reference and calls one of its
         * methods on every get without caching; checkNotNullFromComponent throws
         * NullPointerException when that method returns null.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {

            private final SquadDependencies squadDependencies;

            ResultHandlerProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideResultHandler());
            }
        }

        private static final class ProfileSourceProvider implements Provider<ProfileSource> {

            private final SquadDependencies squadDependencies;

            ProfileSourceProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public ProfileSource get() {
                // The profile source is read from provideNetworkSource.
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideNetworkSource());
            }
        }

        private static final class SettingsProvider implements Provider<SettingsLocalSource> {

            private final SquadDependencies squadDependencies;

            SettingsProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideSettings());
            }
        }

        private static final class NavigationApiProvider implements Provider<NavigationApi> {

            private final SquadDependencies squadDependencies;

            NavigationApiProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public NavigationApi get() {
                // The navigation API is read from provideNavigationRouter.
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideNavigationRouter());
            }
        }

        private static final class ResourceManagerProvider implements Provider<ResourceManager> {

            private final SquadDependencies squadDependencies;

            ResourceManagerProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideResourceManager());
            }
        }

        private static final class AdsStatusUseCaseProvider implements Provider<GetAdsStatusUseCase> {

            private final SquadDependencies squadDependencies;

            AdsStatusUseCaseProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public GetAdsStatusUseCase get() {
                // The ads status use case is read from provideAdsInteractor.
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideAdsInteractor());
            }
        }

        private static final class TeamRepositoryProvider implements Provider<TeamAchievementsLoader> {

            private final SquadDependencies squadDependencies;

            TeamRepositoryProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public TeamAchievementsLoader get() {
                // TeamAchievementsLoader is read from provideTeamRepository.
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideTeamRepository());
            }
        }

        private static final class TeamSeasonLoaderProvider implements Provider<TeamSeasonLoader> {

            private final SquadDependencies squadDependencies;

            TeamSeasonLoaderProvider(final SquadDependencies squadDependenciesParam) {
                this.squadDependencies = squadDependenciesParam;
            }

            @Override
            public TeamSeasonLoader get() {
                // TeamSeasonLoader is read from provideTeamsGateway.
                return Preconditions.checkNotNullFromComponent(squadDependencies.provideTeamsGateway());
            }
        }
    }
}
