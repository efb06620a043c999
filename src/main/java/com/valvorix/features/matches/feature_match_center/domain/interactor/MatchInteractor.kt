/*
 * Declares one suspending call that returns only success or failure, with no payload.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Saves that the swipe menu hint was shown.
 */
interface MatchInteractor {
    suspend fun load(): OperationResult<Unit>
}
