/*
 * Suspending load keyed by matchId; its untyped Any? result needs a cast by the caller.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface HeadToHeadLoader {

    suspend fun loadHeadToHead(matchId: String): OperationResult<Any?>
}
