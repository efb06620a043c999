/*
 * Adapts the dispose use case to the subscriptions manager: execute calls resetAdaptyProfileId and
 * does nothing else, and the class holds no state besides the manager reference.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class ClearSubscriptionsInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : DisposeSubscriptionManagerInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override fun execute() {
        return premiumManager.resetAdaptyProfileId()
    }
}
