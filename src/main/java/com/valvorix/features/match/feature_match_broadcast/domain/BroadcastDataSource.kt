/*
 * Data-source side of the match broadcast: one suspend call per match id, with the outcome wrapped
 * in an OperationResult.
 */
package com.valvorix.features.match.feature_match_broadcast.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData

/**
 * Source of the text broadcast of one match.
 */
interface BroadcastDataSource {
    suspend fun getMatchBroadcastData(matchId: String): OperationResult<MatchBroadcastData>
}
