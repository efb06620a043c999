/*
 * Suspending call keyed by matchId whose result carries Unit, so only its outcome matters.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface MatchSubscriptionLoader {

    suspend fun loadMatchSubscription(matchId: String): OperationResult<Unit>
}
