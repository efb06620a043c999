package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the votes of one match, keyed by its string id.
 */
public interface MatchVotesLoader {

    /**
     * The Object return is the votes result or the suspension marker, not a typed vote list.
     */
    Object loadMatchVotes(String matchId, Continuation continuation);
}
