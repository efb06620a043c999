/*
 * Decides whether the rate-us prompt should show, using state read from RateUsRepository. If an
 * in-app rating was already requested, the answer is false at once. Otherwise it compares the
 * current session number with the session number stored when the banner was closed.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class CheckShouldRateUsBannerShowInteractorImpl(
    private val rateUsRepository: RateUsRepository,
    private val appTypeHolder: AppTypeHolder,
) : RateUsPromptPolicy {

    override suspend fun shouldShowPrompt(): OperationResult<Boolean> =
        rateUsRepository.isInAppRateUsRequested().flatMapSuspend { promptShowTime ->
            if (promptShowTime) {
                // A request already made settles the answer, so neither session number is read.
                success(false)
            } else {
                calculateSessionDiff()
            }
        }

    /**
     * True once at least 25 sessions have passed since the banner was closed. For example, closed
     * at 10 and current 35 gives 25 and true, while current 34 gives 24 and false.
     */
    private suspend fun calculateSessionDiff(): OperationResult<Boolean> =
        rateUsRepository.getCurrentSessionNumber().flatMapSuspend { currentNumber ->
            rateUsRepository.getRateUsBannerClosedSessionNumber().map { numberOnLastPromptShow ->
                currentNumber - numberOnLastPromptShow >= SESSION_COUNTER_THRESHOLD
            }
        }

    private companion object {
        /**
         * Inclusive lower bound, since the check uses >=.
         */
        const val SESSION_COUNTER_THRESHOLD = 25
    }
}
