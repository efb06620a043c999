/*
 * Answers whether the rate-us prompt should be shown now, as a Boolean wrapped in OperationResult.
 */
package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending method; the result arrives through the continuation.
 */
interface RateUsPromptPolicy {

    suspend fun shouldShowPrompt(): OperationResult<Boolean>
}
