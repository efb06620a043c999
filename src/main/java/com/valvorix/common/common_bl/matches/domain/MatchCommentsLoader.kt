/*
 * Suspending load keyed by matchId; the Any? result gives callers no type, so they cast it.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchCommentsLoader {

    suspend fun loadMatchComments(matchId: String): OperationResult<Any?>
}
