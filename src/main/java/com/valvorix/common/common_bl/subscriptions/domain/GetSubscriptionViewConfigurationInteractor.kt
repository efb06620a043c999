package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel

interface GetSubscriptionViewConfigurationInteractor {

    /**
     * paywall is the model handed over; completion arrives suspend-style.
     */
    suspend fun save(paywall: AdaptyPaywallModel): Any?
}
