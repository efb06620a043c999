package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the statistics of one match, keyed by its string id.
 */
public interface MatchStatisticsLoader {

    /**
     * The Object return is the statistics result or the suspension marker from the coroutine
     * convention.
     */
    Object loadMatchStatistics(String matchId, Continuation continuation);
}
