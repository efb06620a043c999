package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the suspended-matches list; it takes no arguments besides the
 * continuation.
 */
public interface SuspendedMatchesLoader {

    /**
     * The Object return is either the loaded list or the suspension marker.
     */
    Object loadSuspendedMatches(Continuation continuation);
}
