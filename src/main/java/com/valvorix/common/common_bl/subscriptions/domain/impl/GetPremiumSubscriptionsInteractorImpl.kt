/*
 * Exposes the subscription settings variant: getInfo is a suspend call that returns whatever
 * getSubscriptionSettingVariant yields, with no mapping or error handling.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetPremiumSubscriptionsInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : GetSubscriptionSettingsVariantInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun getInfo() = premiumManager.getSubscriptionSettingVariant()
}
