/*
 * Suspending load keyed by matchId with an untyped Any? result the caller casts.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchPollLoader {

    suspend fun loadMatchPoll(matchId: String): OperationResult<Any?>
}
