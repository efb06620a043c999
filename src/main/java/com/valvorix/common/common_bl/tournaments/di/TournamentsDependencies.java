/*
 * Lists the four sources a caller must give the component builder. Each accessor is read again on
 * every loader request, and a null return fails with NullPointerException when the repository is
 * assembled.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TournamentsDependencies extends ModuleInjector {
    ResultHandler resultHandler();

    FavoriteSource favoriteSource();

    SettingsLocalSource settingsLocalSource();

    PlayerStatsSource playerStatsSource();
}
