/*
 * Assembles the object graph for the squad screen and injects a SquadViewModelFactory into each
 * SquadFragment. A SquadComponentDependencies instance is turned into providers, and those
 * providers are chained through FeatureTagSquadModule factories. Callers go through builder(),
 * must call setDependencies(), and then call build(), which creates the module and the private
 * implementation. The implementation's constructor runs initialize(), which builds every provider
 * once, and inject() later reads those fields to construct the view model factory. Dependency
 * adapters call the matching getter on the dependencies object each time their get() runs, so
 * nothing is read from it during construction.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.CommentSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragmentInjector;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state; the nested implementation has a private constructor, so instances come from
 * builder().build().
 */
public abstract class SquadComponent {

    /**
     * Concrete FeatureTagSquadComponent. Its Provider fields are assigned only in initialize(),
     * which runs once from the constructor, so they are shared by every inject() call on this
     * instance.
     */
    private static final class SquadComponentImpl extends FeatureTagSquadComponent {
        private final SquadComponentImpl squadComponentImpl = this;
        /**
         * Raw Provider fields. Each holds either an adapter class defined below, which keeps no
         * result and calls the dependencies getter on each get(), or the result of a module
         * factory's create().
         */
        private Provider analyticsProvider;
        private Provider tagSquadAnalyticsProvider;
        private Provider adsProvider;
        private Provider navigationProvider;
        private Provider resourceManagerProvider;
        private Provider squadMapperProvider;
        private Provider presentationMapperProvider;
        private Provider resultMapperProvider;
        private Provider squadResourceProvider;
        private Provider squadStateMapperProvider;
        private Provider statLabelMapperProvider;
        private Provider rankStatsFormatterProvider;
        private Provider viewStateProvider;
        private Provider itemMapperProvider;
        private Provider uiMapperProvider;
        private Provider rankStatsMapperProvider;
        private Provider viewModelStateProvider;
        private Provider eventMediatorProvider;
        private Provider teamRosterLoaderProvider;
        private Provider teamTransfersLoaderProvider;
        private Provider networkSourceProvider;
        private Provider resultHandlerProvider;
        private Provider mainSettingsProvider;
        /**
         * One repository provider feeds the load, save and tag-squad interactor factories, so all
         * three resolve their repository through the same TagSquadRepositoryFactory instance.
         */
        private Provider squadRepository;
        private Provider squadLoadInteractorProvider;
        private Provider squadSaveInteractorProvider;
        private Provider teamRequestLoaderProvider;
        private Provider tagSquadInteractorProvider;
        private Provider teamStatsLoaderProvider;
        private Provider playerStatsFetcherProvider;
        private Provider playerStatsLoaderProvider;
        private Provider teamSeasonLoaderProvider;

        // Wires the module factories to the providers taken from the feature dependencies.
        private void initialize(FeatureTagSquadModule squadModule, SquadComponentDependencies dependencies) {
            // The adapter only stores the dependencies reference, and AnalyticsTracker is read
            // later, when tagSquadAnalyticsProvider is resolved.
            this.analyticsProvider = new AnalyticsTrackerProvider(dependencies);
            // create() stores the provider references it is given, so every provider must be
            // assigned before it is passed to a factory. Moving a line above one of its inputs
            // would hand a null Provider to the factory and fail only when get() is called.
            this.tagSquadAnalyticsProvider = TagSquadAnalyticsFactory.create(squadModule, this.analyticsProvider);
            this.adsProvider = new AdsStatusUseCaseProvider(dependencies);
            this.navigationProvider = new NavigationApiProvider(dependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            // resourceManagerProvider feeds most of the mapper factories below, and
            // squadMapperProvider in turn feeds the count, state, header and item mapper
            // factories.
            this.squadMapperProvider = SquadMapperFactory.create(squadModule, this.resourceManagerProvider);
            this.presentationMapperProvider = TagSquadCountMapperFactory.create(squadModule, this.resourceManagerProvider, this.squadMapperProvider);
            this.resultMapperProvider = CommonMapperFactory.create(squadModule);
            this.squadResourceProvider = TeamMapperFactory.create(squadModule, this.resourceManagerProvider);
            // The state mapper takes four providers built just above plus the resource manager, so
            // it cannot be created earlier in this sequence.
            this.squadStateMapperProvider = TagSquadStateMapperFactory.create(squadModule, this.resourceManagerProvider, this.squadMapperProvider, this.presentationMapperProvider, this.resultMapperProvider, this.squadResourceProvider);
            // statLabelMapperProvider is shared by the rank stats formatter and
            // RankStatsMapperFactory, whose get() casts its result to StatLabelMapper.
            this.statLabelMapperProvider = RankStatsMapperFactory2.create(squadModule, this.resourceManagerProvider);
            this.rankStatsFormatterProvider = RankStatsFormatterFactory.create(squadModule, this.resourceManagerProvider, this.statLabelMapperProvider);
            this.viewStateProvider = TagSquadHeaderMapperFactory.create(squadModule, this.resourceManagerProvider, this.rankStatsFormatterProvider, this.squadMapperProvider);
            this.itemMapperProvider = TagSquadItemMapperFactory.create(squadModule, this.rankStatsFormatterProvider, this.squadMapperProvider);
            // The UI mapper combines the state mapper, the header mapper held in
            // viewStateProvider, and the item mapper.
            this.uiMapperProvider = TagSquadUiMapperFactory.create(squadModule, this.squadStateMapperProvider, this.viewStateProvider, this.itemMapperProvider);
            this.rankStatsMapperProvider = RankStatsMapperFactory.create(squadModule, this.resourceManagerProvider, this.statLabelMapperProvider);
            // viewModelStateProvider combines the UI mapper and the rank stats mapper. It is the
            // only provider from the mapper chain handed to SquadViewModelFactory.
            this.viewModelStateProvider = TagSquadViewModelFactory.create(squadModule, this.uiMapperProvider, this.rankStatsMapperProvider);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.teamRosterLoaderProvider = new TeamRosterLoaderProvider(dependencies);
            this.teamTransfersLoaderProvider = new TeamTransfersLoaderProvider(dependencies);
            this.networkSourceProvider = new CommentSourceProvider(dependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
            this.mainSettingsProvider = new SettingsLocalSourceProvider(dependencies);
            // The repository is assembled from the network source (getNetworkSource), result
            // handler and main settings adapters, which must exist before this line.
            this.squadRepository = TagSquadRepositoryFactory.create(squadModule, this.networkSourceProvider, this.resultHandlerProvider, this.mainSettingsProvider);
            // The next three interactor factories share squadRepository;
            // SquadAltInteractorFactory's get() yields a SquadSaveInteractor.
            this.squadLoadInteractorProvider = SquadInteractorFactory.create(squadModule, this.squadRepository);
            this.squadSaveInteractorProvider = SquadAltInteractorFactory.create(squadModule, this.squadRepository);
            this.teamRequestLoaderProvider = new TeamRequestLoaderProvider(dependencies);
            this.tagSquadInteractorProvider = TagSquadInteractorFactory.create(squadModule, this.squadRepository);
            this.teamStatsLoaderProvider = new TeamStatsLoaderProvider(dependencies);
            this.playerStatsFetcherProvider = new PlayerStatsFetcherProvider(dependencies);
            this.playerStatsLoaderProvider = new PlayerStatsLoaderProvider(dependencies);
            this.teamSeasonLoaderProvider = new TeamSeasonLoaderProvider(dependencies);
        }

        /**
         * Injects only the view model factory and returns the same fragment it received.
         */
        private SquadFragment injectSquadFragment(SquadFragment instance) {
            SquadFragmentInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        /**
         * Builds a new SquadViewModelFactory on each call and passes it 15 providers rather than
         * resolved objects, so what they produce is decided when the factory asks them.
         */
        private SquadViewModelFactory createViewModel() {
            // The argument order must match the SquadViewModelFactory constructor. A raw Provider
            // is assignable to any Provider type, so a swap would compile and fail only when a
            // value is cast.
            return new SquadViewModelFactory(this.tagSquadAnalyticsProvider, this.adsProvider, this.navigationProvider, this.viewModelStateProvider, this.eventMediatorProvider, this.teamRosterLoaderProvider, this.teamTransfersLoaderProvider, this.squadLoadInteractorProvider, this.squadSaveInteractorProvider, this.teamRequestLoaderProvider, this.tagSquadInteractorProvider, this.teamStatsLoaderProvider, this.playerStatsFetcherProvider, this.playerStatsLoaderProvider, this.teamSeasonLoaderProvider);
        }

        /**
         * Entry point for fragments. Each call creates a new SquadViewModelFactory but reuses the
         * providers built in initialize().
         */
        @Override
        public void inject(SquadFragment fragment) {
            injectSquadFragment(fragment);
        }

        /**
         * All wiring happens in the constructor, so an instance is ready for inject() as soon as
         * build() returns.
         */
        private SquadComponentImpl(FeatureTagSquadModule squadModule, SquadComponentDependencies dependencies) {
            initialize(squadModule, dependencies);
        }

        /**
         * Adapts dependencies.getAnalytics() to a Provider. Like the other adapters below, it
         * keeps only the dependencies reference and re-reads the getter on every get().
         */
        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
            private final SquadComponentDependencies component;

            AnalyticsTrackerProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public AnalyticsTracker get() {
                // checkNotNullFromComponent throws NullPointerException when the dependencies
                // object returns null, so a missing binding fails here rather than deeper in the
                // graph.
                return Preconditions.checkNotNullFromComponent(this.component.getAnalytics());
            }
        }

        /**
         * Bridges getAdsInteractor(), whose result type is GetAdsStatusUseCase, and goes straight
         * to SquadViewModelFactory.
         */
        private static final class AdsStatusUseCaseProvider implements Provider<GetAdsStatusUseCase> {
            private final SquadComponentDependencies component;

            AdsStatusUseCaseProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public GetAdsStatusUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsInteractor());
            }
        }

        /**
         * Bridges getNavigator() to NavigationApi for the view model factory.
         */
        private static final class NavigationApiProvider implements Provider<NavigationApi> {
            private final SquadComponentDependencies component;

            NavigationApiProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(this.component.getNavigator());
            }
        }

        /**
         * The ResourceManager adapter is the input with the most consumers in initialize().
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final SquadComponentDependencies component;

            ResourceManagerProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResourceManager());
            }
        }

        /**
         * Adapts getEventMediator(), which is passed straight to SquadViewModelFactory without
         * going through the module.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final SquadComponentDependencies component;

            EventMediatorProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.component.getEventMediator());
            }
        }

        /**
         * Passed directly to SquadViewModelFactory, like the transfers adapter below.
         */
        private static final class TeamRosterLoaderProvider implements Provider<TeamRosterLoader> {
            private final SquadComponentDependencies component;

            TeamRosterLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public TeamRosterLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamRosterLoader());
            }
        }

        private static final class TeamTransfersLoaderProvider implements Provider<TeamTransfersLoader> {
            private final SquadComponentDependencies component;

            TeamTransfersLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public TeamTransfersLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamTransfersLoader());
            }
        }

        /**
         * Reads getNetworkSource() as a CommentSource, and only TagSquadRepositoryFactory consumes
         * it.
         */
        private static final class CommentSourceProvider implements Provider<CommentSource> {
            private final SquadComponentDependencies component;

            CommentSourceProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public CommentSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getNetworkSource());
            }
        }

        /**
         * Consumed only by TagSquadRepositoryFactory.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final SquadComponentDependencies component;

            ResultHandlerProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResultHandler());
            }
        }

        /**
         * Reads getMainSettings(), and only TagSquadRepositoryFactory consumes it.
         */
        private static final class SettingsLocalSourceProvider implements Provider<SettingsLocalSource> {
            private final SquadComponentDependencies component;

            SettingsLocalSourceProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getMainSettings());
            }
        }

        /**
         * Passed directly to SquadViewModelFactory.
         */
        private static final class TeamRequestLoaderProvider implements Provider<TeamRequestLoader> {
            private final SquadComponentDependencies component;

            TeamRequestLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public TeamRequestLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamRequestLoader());
            }
        }

        /**
         * This adapter and the next three (player stats fetcher, player stats loader, team season)
         * go straight to SquadViewModelFactory, bypassing the module.
         */
        private static final class TeamStatsLoaderProvider implements Provider<TeamStatsLoader> {
            private final SquadComponentDependencies component;

            TeamStatsLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public TeamStatsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamStatsLoader());
            }
        }

        private static final class PlayerStatsFetcherProvider implements Provider<PlayerStatsFetcher> {
            private final SquadComponentDependencies component;

            PlayerStatsFetcherProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public PlayerStatsFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.component.getPlayerStatsFetcher());
            }
        }

        private static final class PlayerStatsLoaderProvider implements Provider<PlayerStatsLoader> {
            private final SquadComponentDependencies component;

            PlayerStatsLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public PlayerStatsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getPlayerStatsLoader());
            }
        }

        private static final class TeamSeasonLoaderProvider implements Provider<TeamSeasonLoader> {
            private final SquadComponentDependencies component;

            TeamSeasonLoaderProvider(SquadComponentDependencies component) {
                this.component = component;
            }

            @Override
            public TeamSeasonLoader get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamSeasonLoader());
            }
        }
    }

    /**
     * Starts a builder with no dependencies set, and build() fails until setDependencies() has
     * been called.
     */
    public static SquadComponentBuilder builder() {
        return new SquadComponentBuilder();
    }

    /**
     * Collects the component's inputs. Only the dependencies can be set from outside.
     */
    public static final class SquadComponentBuilder {
        private FeatureTagSquadModule squadModule;
        private SquadComponentDependencies dependencies;

        private SquadComponentBuilder() {
        }

        public SquadComponentBuilder setDependencies(SquadComponentDependencies dependencies) {
            // Rejects null immediately with NullPointerException, and calling it twice keeps the
            // last value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FeatureTagSquadComponent build() {
            // The builder has no setter for the module, so this branch always runs on the first
            // build() and creates a new FeatureTagSquadModule.
            if (this.squadModule == null) {
                this.squadModule = new FeatureTagSquadModule();
            }
            // Throws IllegalStateException naming SquadComponentDependencies if setDependencies()
            // was never called, before any wiring starts.
            Preconditions.checkBuilderRequirement(this.dependencies, SquadComponentDependencies.class);
            // Each build() returns a separate component with its own providers. The builder keeps
            // its state, so a second build() reuses the same module and dependencies.
            return new SquadComponentImpl(this.squadModule, this.dependencies);
        }
    }
}
