/*
 * Lists the five sources the teams graph takes from its host. Each getter is read again on every
 * repository assembly, and a null return fails with NullPointerException.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.RangeSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TeamsDependencies extends ModuleInjector {

    SeasonNetworkSource getTeamsNetworkSource();

    StatisticsSource getTeamsApi();

    RangeSource getTeamsDatabase();

    /**
     * Passed to provideTeamsRepository after settings, though declared before it here.
     */
    ResultHandler getResultHandler();

    SettingsLocalSource getSettings();
}
