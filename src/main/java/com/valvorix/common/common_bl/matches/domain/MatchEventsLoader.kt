/*
 * Suspending load keyed by matchId; like MatchByIdLoader, its result is only a Boolean.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchEventsLoader {

    suspend fun loadMatchEvents(matchId: String): OperationResult<Boolean>
}
