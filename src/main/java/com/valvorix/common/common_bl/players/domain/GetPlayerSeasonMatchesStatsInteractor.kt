/*
 * One suspend call, loadTransfers, takes a player id and a season id and yields MatchesStatsData
 * in OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData

interface GetPlayerSeasonMatchesStatsInteractor {

    suspend fun loadTransfers(playerId: String, seasonId: String): OperationResult<MatchesStatsData>
}
