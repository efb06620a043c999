package com.valvorix.common.common_bl.subscriptions.domain


interface GetSubscriptionProfileIdInteractor {

    /**
     * Suspend-style; the status is the return value or reaches the continuation.
     */
    suspend fun getStatus(): Any?
}
