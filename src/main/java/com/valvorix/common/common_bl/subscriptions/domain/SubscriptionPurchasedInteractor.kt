package com.valvorix.common.common_bl.subscriptions.domain


interface SubscriptionPurchasedInteractor {

    /**
     * value is passed through as given; the result comes back suspend-style.
     */
    suspend fun lookup(value: String): Any?
}
