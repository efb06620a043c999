package com.valvorix.features.match.feature_match_statistics.domain;

import kotlin.coroutines.Continuation;

/**
 * Lower-level source the statistics data is fetched from, keyed by match id.
 */
public interface MatchStatisticsSource {

    /**
     * Suspending fetch: the result is delivered through the Continuation rather than returned
     * directly.
     */
    Object fetchStatistics(String matchId, Continuation continuation);
}
