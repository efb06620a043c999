package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the event list of one match, keyed by its string id.
 */
public interface MatchEventsLoader {

    /**
     * The Object return is either the result or the suspension marker, as for every suspend
     * function seen from Java.
     */
    Object loadMatchEvents(String matchId, Continuation continuation);
}
