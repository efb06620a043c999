/*
 * Suspending load keyed by matchId with an untyped Any? result the caller casts.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchVotesLoader {

    suspend fun loadMatchVotes(matchId: String): OperationResult<Any?>
}
