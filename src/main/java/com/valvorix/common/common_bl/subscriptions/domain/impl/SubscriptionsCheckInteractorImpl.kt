/*
 * Reports a purchase for the given profileId to the subscriptions manager.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class SubscriptionsCheckInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : SubscriptionPurchasedInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun execute(profileId: String) {
        // execute returns Unit, so any value that subscriptionPurchased produces is discarded and
        // callers get no result back.
        premiumManager.subscriptionPurchased(profileId)
    }
}
