/*
 * getSessionCount returns OperationResult<Unit>, so callers learn success or failure but get no
 * number.
 */
package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending read of the session count.
 */
interface RateUsSessionState {

    suspend fun getSessionCount(): OperationResult<Unit>
}
