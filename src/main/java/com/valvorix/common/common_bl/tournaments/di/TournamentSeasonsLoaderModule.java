/*
 * Supplies the tournament seasons loader by passing the top players repository to the module's
 * provideTournamentsFeedInteractor, and turns a null result into a NullPointerException through
 * Dagger's provides check.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentSeasonsLoaderModule implements Factory {
    public static TournamentSeasonsLoader provideTournamentSeasonsLoader(TournamentsModule module, TournamentTopPlayersRepository topPlayersRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsFeedInteractor(topPlayersRepository));
    }
}
