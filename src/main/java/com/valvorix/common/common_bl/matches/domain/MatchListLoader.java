package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for a list of matches; it takes no filter, only the continuation.
 */
public interface MatchListLoader {

    /**
     * The Object return is either the list result or the suspension marker, so call it from a
     * coroutine.
     */
    Object loadMatchList(Continuation continuation);
}
