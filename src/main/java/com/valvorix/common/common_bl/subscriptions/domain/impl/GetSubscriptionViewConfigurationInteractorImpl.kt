/*
 * Builds the view configuration for a paywall by delegating to getPaywallViewConfiguration and
 * logging failures through Logger.logError. It takes an AdaptyPaywallModel, which is the same type
 * the paywall interactor returns.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetSubscriptionViewConfigurationInteractorImpl(
    premiumSubscriptionsManager: SubscriptionsInteractor
) : GetSubscriptionViewConfigurationInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun execute(subscription: AdaptyPaywallModel): OperationResult<SubscriptionPaywallViewConfigModel> {
        // The paywall passed in is neither checked nor changed here, and errors surface only
        // through the returned OperationResult.
        return premiumManager.getPaywallViewConfiguration(subscription).onFailure { Logger.logError(it) }
    }
}
