/*
 * Produces TournamentsComponent from TournamentsDependencies via
 * BusinessLogicModule.provideTournamentsApi. get() resolves the dependencies provider and
 * delegates to the static provideTournaments, which performs the module call and a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsProviderFactory implements Factory<TournamentsComponent> {
    private final BusinessLogicModule module;

    private final Provider<TournamentsDependencies> tournamentsProvider;

    public TournamentsProviderFactory(BusinessLogicModule module,
                                      Provider<TournamentsDependencies> tournamentsProvider) {
        this.module = module;
        this.tournamentsProvider = tournamentsProvider;
    }

    public static TournamentsProviderFactory create(BusinessLogicModule module,
                                                    Provider<TournamentsDependencies> tournamentsProvider) {
        return new TournamentsProviderFactory(module, tournamentsProvider);
    }

    public static TournamentsComponent provideTournaments(BusinessLogicModule module, TournamentsDependencies dependencies) {
        // A null module result becomes a NullPointerException here instead of reaching the
        // consumers of tournaments.
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsApi(dependencies));
    }

    @Override
    public TournamentsComponent get() {
        // Each call resolves the provider and calls the module afresh, and nothing is stored
        // between calls.
        return provideTournaments(module, tournamentsProvider.get());
    }
}
