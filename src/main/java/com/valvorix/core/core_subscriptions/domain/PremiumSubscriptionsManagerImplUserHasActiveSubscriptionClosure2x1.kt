/*
 * Bridges Adapty's callback-based profile request to a suspended caller, resuming the stored
 * continuation with an OperationResult<Boolean>.
 */
package com.valvorix.core.core_subscriptions.domain

import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.valvorix.common.common_models.domain.OperationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PremiumSubscriptionsManagerImplUserHasActiveSubscriptionClosure2x1(
    private val setActualStatus: Boolean,
    private val impl: PremiumSubscriptionsManagerImpl,
    private val continuation: Continuation<OperationResult<Boolean>>,
) : ResultCallback<AdaptyProfile> {

    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                if (setActualStatus && result.value.accessLevels.values.isEmpty()) {
                    // No access levels yet: request the profile again after a pause
                    impl.scope?.launch {
                        // The 3000 ms pause gives the profile time to gain access levels before
                        // updatePremium asks again with the same continuation.
                        delay(3000L)
                        impl.updatePremium(continuation)
                    }
                } else {
                    impl.resumeWithActiveAccess(result, continuation)
                }
            }
            is AdaptyResult.Error -> {
                // Errors come back as a successful Result carrying OperationResult.Error, so the
                // awaiting caller receives an error value instead of an exception.
                continuation.resumeWith(Result.success(OperationResult.Error(result.error)))
            }
        }
    }
}
