/*
 * Suspend contract mapping a subscription key to a paywall model, the same type
 * GetSubscriptionViewConfigurationInteractor.execute takes.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel

/**
 * Loads the paywall of a placement in the stored language.
 */
interface GetSubscriptionPaywallInteractor {

    suspend fun execute(subscriptionKey: String): OperationResult<AdaptyPaywallModel>
}
