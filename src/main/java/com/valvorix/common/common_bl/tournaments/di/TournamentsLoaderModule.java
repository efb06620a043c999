/*
 * Supplies the tournaments loader by passing the top players repository to the module's
 * provideTournamentsListInteractor, and turns a null result into a NullPointerException through
 * Dagger's provides check.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentsLoaderModule implements Factory {
    public static TournamentsLoader provideTournamentsLoader(TournamentsModule module, TournamentTopPlayersRepository topPlayersRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsListInteractor(topPlayersRepository));
    }
}
