/*
 * Turns an Adapty paywall view configuration into the app's SubscriptionPaywallViewConfigModel,
 * attaching the additional access levels fetched through PremiumSubscriptionsManagerImpl. The body
 * runs inside runWithResultSuspend, so the built model is returned as an OperationResult.
 */
package com.valvorix.core.core_subscriptions.domain

import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.runWithResultSuspend

internal class PremiumSubscriptionsManagerImplGetPaywallViewConfigurationClosure3(
    private val impl: PremiumSubscriptionsManagerImpl,
) : suspend (AdaptyUI.ViewConfiguration) -> OperationResult<SubscriptionPaywallViewConfigModel> {

    override suspend fun invoke(
        viewConfiguration: AdaptyUI.ViewConfiguration,
    ): OperationResult<SubscriptionPaywallViewConfigModel> = runWithResultSuspend {
        // getOrNull lets the model be built even when the access-level lookup yields no value.
        val accessLevels = impl.getAdditionalAccessLevels().getOrNull()
        SubscriptionPaywallViewConfigModel(
            viewConfig = viewConfiguration,
            activeSubscriptions = accessLevels,
        )
    }
}
