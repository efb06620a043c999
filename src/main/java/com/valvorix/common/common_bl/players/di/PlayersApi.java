/*
 * Declares four no-argument getters, each returning one interactor of the players feature. The
 * component in PlayersComponentFactory answers getters of the same names by building a repository
 * and handing it to the matching static provider.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor;

/**
 * API фичи "Игроки"
 */
public interface PlayersApi {
    GetPlayerMatchStatsInfoInteractor getPlayerStatsLoader();
    GetPlayerSeasonMatchesStatsInteractor getPlayerTransfersLoader();
    GetPlayerSeasonsForStatInteractor getPlayerCareerLoader();
    GetPlayerLastMatchStatsInfoInteractor getPlayerLoader();
}
