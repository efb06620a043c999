/*
 * getPromptEligibility returns OperationResult<Unit>, so callers learn success or failure but get
 * no Boolean.
 */
package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending query for whether the prompt may be shown.
 */
interface RateUsStatusProvider {

    suspend fun getPromptEligibility(): OperationResult<Unit>
}
