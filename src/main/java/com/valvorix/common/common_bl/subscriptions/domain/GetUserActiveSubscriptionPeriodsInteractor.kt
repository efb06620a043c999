package com.valvorix.common.common_bl.subscriptions.domain


interface GetUserActiveSubscriptionPeriodsInteractor {

    /**
     * Suspend-style; the check result is returned or delivered via the continuation.
     */
    suspend fun check(): Any?
}
