package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the comments of one match, keyed by its string id.
 */
public interface MatchCommentsLoader {

    /**
     * The Object return is the comments result or the suspension marker, so call it only from a
     * coroutine.
     */
    Object loadMatchComments(String matchId, Continuation continuation);
}
