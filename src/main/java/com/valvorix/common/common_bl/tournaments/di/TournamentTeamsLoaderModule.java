/*
 * Supplies the tournament teams loader by passing the top players repository to the module's
 * provideTournamentsCacheInteractor, and turns a null result into a NullPointerException through
 * Dagger's provides check.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentTeamsLoaderModule implements Factory {
    public static TournamentTeamsLoader provideTournamentTeamsLoader(TournamentsModule module, TournamentTopPlayersRepository topPlayersRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsCacheInteractor(topPlayersRepository));
    }
}
