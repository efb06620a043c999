/*
 * Lists the four sources the players component reads each time it builds a repository. A null from
 * any of these getters makes the component throw NullPointerException.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Зависимости фичи "Игроки"
 */
public interface PlayersFeature extends ModuleInjector {
    SeasonNetworkSource getNetworkDataSource();
    StatisticsSource getPlayersStatsSource();
    ResultHandler getResultHandler();
    SettingsLocalSource getMainSettingsStore();
}
