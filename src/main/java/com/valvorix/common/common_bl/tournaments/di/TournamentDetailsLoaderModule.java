/*
 * Supplies the tournament details loader by passing the top players repository to the module's
 * provideTournamentsByIdInteractor, and turns a null result into a NullPointerException through
 * Dagger's provides check.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentDetailsLoaderModule implements Factory {
    public static TournamentDetailsLoader provideTournamentDetailsLoader(TournamentsModule module, TournamentTopPlayersRepository topPlayersRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsByIdInteractor(topPlayersRepository));
    }
}
