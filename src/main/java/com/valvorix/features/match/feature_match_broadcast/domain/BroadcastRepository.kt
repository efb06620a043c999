/*
 * Repository-level broadcast load by match id; the MatchBroadcastData arrives inside an
 * OperationResult, to be checked for success.
 */
package com.valvorix.features.match.feature_match_broadcast.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData

/**
 * Loads the text broadcast of one match.
 */
interface BroadcastRepository {
    suspend fun loadBroadcast(matchId: String): OperationResult<MatchBroadcastData>
}
