/*
 * Supplies the top players repository by handing the favorite, settings, player stats and result
 * handler sources to the module's provideTournamentsRepository. A null return becomes a
 * NullPointerException through Dagger's provides check. The component calls this once for each
 * loader it builds, so no repository is shared between loaders.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentTopPlayersRepositoryModule implements Factory {
    public static TournamentTopPlayersRepository provideTopPlayersRepository(TournamentsModule module, FavoriteSource networkSource, SettingsLocalSource settings, PlayerStatsSource mainSource, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsRepository(networkSource, settings, mainSource, resultHandler));
    }
}
