package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the subscription state of one match, keyed by its string id.
 */
public interface MatchSubscriptionLoader {

    /**
     * The Object return is the subscription result or the suspension marker, per the coroutine
     * convention.
     */
    Object loadMatchSubscription(String matchId, Continuation continuation);
}
