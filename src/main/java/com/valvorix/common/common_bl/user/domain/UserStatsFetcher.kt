package com.valvorix.common.common_bl.user.domain


/**
 * Loads user statistics as a Kotlin suspend function, taking a Continuation parameter.
 */
interface UserStatsFetcher {

    /**
     * Returns the stats, or the suspension marker while the call is still pending.
     */
    suspend fun fetchStats(): Any?
}
