package com.valvorix.common.common_bl.user.domain;

import kotlin.coroutines.Continuation;

/**
 * Loads user statistics as a Kotlin suspend function, taking a Continuation parameter.
 */
public interface UserStatsFetcher {

    /**
     * Returns the stats, or the suspension marker while the call is still pending.
     */
    Object fetchStats(Continuation c);
}
