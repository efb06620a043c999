/*
 * Records the current session number as the session in which the rate-us banner was closed.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider

class SetRateUsBannerClosedInteractorImpl(
    private val repository: RateUsRepository
) : RateUsStatusProvider {
    /**
     * The write is chained through flatMapSuspend on the read result; if the current session is 7,
     * then 7 is stored.
     */
    override suspend fun getPromptEligibility(): OperationResult<Unit> =
        repository.getCurrentSessionNumber().flatMapSuspend { sessionCount ->
            repository.setRateUsBannerClosedSessionNumber(sessionCount)
        }
}
