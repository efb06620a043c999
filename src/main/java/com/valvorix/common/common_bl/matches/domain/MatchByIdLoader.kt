/*
 * Suspending load keyed by matchId whose result carries only a Boolean, not the match itself.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchByIdLoader {

    suspend fun loadMatchById(matchId: String): OperationResult<Boolean>
}
