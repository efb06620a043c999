package com.valvorix.features.match.feature_match_statistics.domain;

import kotlin.coroutines.Continuation;

/**
 * Contract for loading the statistics of one match, called from Kotlin coroutine code.
 */
public interface MatchStatisticsRepository {

    /**
     * Suspending call: the Continuation receives the result, and the return value may be a
     * suspension marker.
     */
    Object loadStatistics(String matchId, Continuation continuation);
}
