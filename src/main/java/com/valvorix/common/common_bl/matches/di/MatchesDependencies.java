/*
 * Declares the seven collaborators a host supplies to the matches component: network sources,
 * favorite and calendar repositories, settings and a result handler. It extends ModuleInjector.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_database.domain.CalendarRepository;
import com.valvorix.core.core_database.domain.FavoriteRepository;
import com.valvorix.core.core_network.source.FeedbackSource;
import com.valvorix.core.core_network.source.PollVoteSource;
import com.valvorix.core.core_network.source.TournamentSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchesDependencies extends ModuleInjector {

    /**
     * A null from any getter here makes every getter of DaggerMatchesComponent throw
     * NullPointerException, because each call reads all seven collaborators.
     */
    FeedbackSource getApiService();

    TournamentSource getUserNetworkSource();

    SettingsLocalSource getMainSettings();

    FavoriteRepository getLocalStore();

    CalendarRepository getLocalCache();

    ResultHandler getResultHandler();

    PollVoteSource getNetworkSource();

}
