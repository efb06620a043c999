package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the poll attached to one match, keyed by its string id.
 */
public interface MatchPollLoader {

    /**
     * The Object return is the poll result or the suspension marker, per the coroutine convention.
     */
    Object loadMatchPoll(String matchId, Continuation continuation);
}
