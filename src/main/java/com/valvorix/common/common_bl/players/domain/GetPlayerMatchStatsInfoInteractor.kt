/*
 * Suspend contract that loads MatchStatsInfo for one player in one match, both given as string
 * ids.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo

interface GetPlayerMatchStatsInfoInteractor {

    suspend fun loadStats(playerId: String, matchId: String): OperationResult<MatchStatsInfo>
}
