/*
 * Loads a paywall by key. execute pairs the caller's subscriptionKey with the locale code from
 * local settings, delegates to initAdaptyPaywall and returns its OperationResult directly.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class GetSubscriptionPaywallInteractorImpl(
    premiumSubscriptionsManager: SubscriptionsInteractor,
    settingsLocalSource: SettingsLocalSource
) : GetSubscriptionPaywallInteractor {
    private val premiumManager = premiumSubscriptionsManager
    private val settingsSource = settingsLocalSource

    override suspend fun execute(
        subscriptionKey: String
    ): OperationResult<AdaptyPaywallModel> {
        // The locale is read on every call, so a changed language applies to the next paywall
        // request.
        return premiumManager.initAdaptyPaywall(subscriptionKey, settingsSource.getLocaleCode())
    }
}
