/*
 * Suspend contract that takes an already loaded paywall model, as GetSubscriptionPaywallInteractor
 * returns, and derives its view configuration model, so the paywall has to be fetched first.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel

/**
 * The view configuration of a paywall, with the access levels when they could be read.
 */
interface GetSubscriptionViewConfigurationInteractor {

    suspend fun execute(subscription: AdaptyPaywallModel): OperationResult<SubscriptionPaywallViewConfigModel>
}
