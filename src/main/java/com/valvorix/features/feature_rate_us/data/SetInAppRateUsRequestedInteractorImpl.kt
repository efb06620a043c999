/*
 * Marks the in-app rate-us prompt as requested by delegating to the repository.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState

class SetInAppRateUsRequestedInteractorImpl(
    private val repository: RateUsRepository
) : RateUsSessionState {
    /**
     * Each call writes the requested flag and returns that write's result; no count is read.
     */
    override suspend fun getSessionCount(): OperationResult<Unit> = repository.setInAppRateUsRequested()
}
