/*
 * Wires the players feature by hand in Dagger's generated style. A builder collects a
 * PlayersFeature, and build returns a component whose four getters each assemble a
 * PlayersRepository from that feature's sources and pass it to a static provider. Callers must go
 * builder(), then dependencies(...), then build(). The component keeps only the module and the
 * feature, never a repository or an interactor.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

import dagger.internal.Preconditions;

/**
 * Фабрика для создания компонента фичи "Игроки"
 */
public abstract class PlayersComponentFactory {
    /**
     * Each call returns a new builder, so separate components never share builder state.
     */
    public static PlayersComponentFactory.PlayersComponentBuilder builder() {
        return new PlayersComponentFactory.PlayersComponentBuilder();
    }

    public static final class PlayersComponentBuilder {

        /**
         * Starts null; build puts a new PlayersModule2 here if it is still null.
         */
        private PlayersModule2 repositoryModule;
        private PlayersFeature dependencies;

        private PlayersComponentBuilder() { }

        /**
         * A null argument fails here at once with NullPointerException, not later in build. A
         * second call replaces the earlier feature, and the builder is returned for chaining.
         */
        public PlayersComponentBuilder dependencies(PlayersFeature networkComponent) {
            this.dependencies = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        public PlayersComponent build() {
            if (repositoryModule == null) {
                this.repositoryModule = new PlayersModule2();
            }

            // Throws IllegalStateException naming PlayersFeature if dependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, PlayersFeature.class);
            return new PlayersComponentImpl(this.repositoryModule, this.dependencies);
        }
    }

    private static final class PlayersComponentImpl extends PlayersComponent {
        private final PlayersModule2 repositoryModule;
        private final PlayersFeature dependencies;
        private final PlayersComponentFactory.PlayersComponentImpl self = this;

        private PlayersComponentImpl(PlayersModule2 repositoryModuleParam, PlayersFeature dependenciesParam) {
            this.repositoryModule = repositoryModuleParam;
            this.dependencies = dependenciesParam;
        }

        /**
         * Every getter call runs createPlayersRepository again, so the feature's sources are read
         * anew on each request.
         */
        @Override
        public GetPlayerMatchStatsInfoInteractor getPlayerStatsLoader() {
            return PlayerStatsLoaderFactory.providePlayersTagStatisticsUseCase(repositoryModule, createPlayersRepository());
        }

        @Override
        public GetPlayerSeasonMatchesStatsInteractor getPlayerTransfersLoader() {
            return PlayerTransfersLoaderFactory.providePlayersSeasonUseCase(repositoryModule, createPlayersRepository());
        }

        @Override
        public GetPlayerSeasonsForStatInteractor getPlayerCareerLoader() {
            return PlayerCareerLoaderFactory.providePlayerUseCase(repositoryModule, createPlayersRepository());
        }

        @Override
        public GetPlayerLastMatchStatsInfoInteractor getPlayerLoader() {
            return PlayerLoaderFactory.providePlayersUseCase(repositoryModule, createPlayersRepository());
        }

        /**
         * All four sources are null-checked with NullPointerException before the module is asked.
         * The arguments follow providePlayersRepository's parameter order, with the settings store
         * before the result handler, not PlayersFeature's declaration order.
         */
        private PlayersRepository createPlayersRepository() {
            return PlayersRepositoryFactory.providePlayersRepository(repositoryModule,
                    Preconditions.checkNotNullFromComponent(dependencies.getNetworkDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getPlayersStatsSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsStore()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }
    }
}
