package com.valvorix.common.common_bl.subscriptions.domain


interface GetSubscriptionPaywallInteractor {

    /**
     * value is passed through as given; the result comes back suspend-style.
     */
    suspend fun purchase(value: String): Any?
}
