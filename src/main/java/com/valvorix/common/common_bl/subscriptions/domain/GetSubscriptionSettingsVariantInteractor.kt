package com.valvorix.common.common_bl.subscriptions.domain


interface GetSubscriptionSettingsVariantInteractor {

    /**
     * Suspend-style; the info is the return value or reaches the continuation.
     */
    suspend fun getInfo(): Any?
}
