package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for table data tied to one match, keyed by its string id.
 */
public interface MatchTableLoader {

    /**
     * The Object return is the table result or the suspension marker, per the coroutine
     * convention.
     */
    Object loadMatchTable(String matchId, Continuation continuation);
}
