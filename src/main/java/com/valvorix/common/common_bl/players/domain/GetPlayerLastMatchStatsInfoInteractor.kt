/*
 * Suspend contract that loads match statistics for one player id, returning MatchStatsInfo inside
 * OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo

interface GetPlayerLastMatchStatsInfoInteractor {

    suspend fun load(playerId: String): OperationResult<MatchStatsInfo>
}
