/*
 * Builds the tournaments object graph. A builder takes the required dependencies, creates a
 * default module when none was set, and returns a component whose four getters each produce a
 * loader. Every getter first assembles a top players repository from the four dependency sources,
 * then passes it with the module to a static provider class. Nothing is cached, so each getter
 * call builds a new repository and a new loader, and the sources are read from the dependencies
 * again each time.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader;

import dagger.internal.Preconditions;

public abstract class DaggerTournamentsComponent {

    /**
     * This is the entry point; setDependencies must be called before build, or build fails.
     */
    public static TournamentsComponentBuilder builder() {
        return new TournamentsComponentBuilder();
    }

    /**
     * Holds only the module and the dependencies fixed at build time, and derives every loader
     * from them on demand.
     */
    private static final class TournamentsComponentImpl extends TournamentsComponent2 {
        private final TournamentsDependencies dependencies;
        private final TournamentsComponentImpl self;
        private final TournamentsModule tournamentsModule;

        private TournamentsComponentImpl(TournamentsModule tournamentsModule, TournamentsDependencies tournamentsDependencies) {
            this.self = this;
            this.tournamentsModule = tournamentsModule;
            this.dependencies = tournamentsDependencies;
        }

        /**
         * Reads each source from the dependencies on every call. A null from any accessor raises
         * NullPointerException through Dagger's component check before the module sees it.
         */
        private TournamentTopPlayersRepository createTopPlayersRepository() {
            TournamentsModule tournamentsModule = this.tournamentsModule;
            return TournamentTopPlayersRepositoryModule.provideTopPlayersRepository(tournamentsModule, Preconditions.checkNotNullFromComponent(this.dependencies.favoriteSource()), Preconditions.checkNotNullFromComponent(this.dependencies.settingsLocalSource()), Preconditions.checkNotNullFromComponent(this.dependencies.playerStatsSource()), Preconditions.checkNotNullFromComponent(this.dependencies.resultHandler()));
        }

        @Override
        public TournamentSeasonsLoader getTournamentSeasonsLoader() {
            return TournamentSeasonsLoaderModule.provideTournamentSeasonsLoader(this.tournamentsModule, createTopPlayersRepository());
        }

        @Override
        public TournamentsLoader getTournamentsLoader() {
            return TournamentsLoaderModule.provideTournamentsLoader(this.tournamentsModule, createTopPlayersRepository());
        }

        @Override
        public TournamentTeamsLoader getTournamentTeamsLoader() {
            return TournamentTeamsLoaderModule.provideTournamentTeamsLoader(this.tournamentsModule, createTopPlayersRepository());
        }

        @Override
        public TournamentDetailsLoader getTournamentDetailsLoader() {
            return TournamentDetailsLoaderModule.provideTournamentDetailsLoader(this.tournamentsModule, createTopPlayersRepository());
        }
    }

    public static final class TournamentsComponentBuilder {
        private TournamentsDependencies dependencies;
        private TournamentsModule tournamentsModule;

        private TournamentsComponentBuilder() {
        }

        /**
         * Rejects null at once with NullPointerException instead of waiting for build.
         */
        public TournamentsComponentBuilder setDependencies(TournamentsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public TournamentsComponent2 build() {
            // The builder has no setter for the module, so this branch runs on the first build. A
            // second build on the same builder reuses that module.
            if (this.tournamentsModule == null) {
                this.tournamentsModule = new TournamentsModule();
            }
            // Throws IllegalStateException naming TournamentsDependencies if setDependencies was
            // never called.
            Preconditions.checkBuilderRequirement(this.dependencies, TournamentsDependencies.class);
            return new TournamentsComponentImpl(this.tournamentsModule, this.dependencies);
        }

    }
}
