package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for head-to-head data, keyed by the id of one match.
 */
public interface HeadToHeadLoader {

    /**
     * The Object return is the result or the suspension marker; resume happens through the
     * continuation.
     */
    Object loadHeadToHead(String matchId, Continuation continuation);
}
