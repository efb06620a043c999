package com.valvorix.common.common_bl.subscriptions.domain


interface HasUserActivePremiumInteractor {

    suspend fun execute(forceRefresh: Boolean): Any?

}
