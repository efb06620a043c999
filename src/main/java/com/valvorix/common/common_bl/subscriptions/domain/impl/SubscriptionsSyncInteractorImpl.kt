/*
 * Returns the user's subscriptions by calling getSubscriptions on the manager. The return type is
 * inferred from that call, so changing it there changes this interactor's signature too.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class SubscriptionsSyncInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : GetUserActiveSubscriptionPeriodsInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun execute() = premiumManager.getSubscriptions()
}
