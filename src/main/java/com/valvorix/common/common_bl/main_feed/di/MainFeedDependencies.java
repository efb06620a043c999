/*
 * Declares what a host must supply to the main feed component: a LeaderboardSource, a
 * ResultHandler, and settings and user data sources. DaggerMainFeedComponent reads all four on
 * each use case request.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MainFeedDependencies extends ModuleInjector {

    /**
     * A null return here makes each getMainFeedUseCase call throw NullPointerException.
     */
    LeaderboardSource getNetworkService();

    ResultHandler getResultHandler();

    SettingsLocalSource getMainSettings();

    UserDataSource getUserSettings();

}
