/*
 * Implements BroadcastRepository as a plain pass-through. loadBroadcast hands the match id to the
 * injected BroadcastDataSource and returns its OperationResult as is, with no caching, mapping or
 * extra error handling.
 */
package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastDataSource
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastRepository

class MatchBroadcastUseCaseImpl(
    private val repository: BroadcastDataSource,
) : BroadcastRepository {
    override suspend fun loadBroadcast(matchId: String): OperationResult<MatchBroadcastData> {
        return repository.getMatchBroadcastData(matchId)
    }
}
