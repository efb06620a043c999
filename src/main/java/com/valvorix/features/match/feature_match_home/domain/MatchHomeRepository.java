package com.valvorix.features.match.feature_match_home.domain;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend-style and complete through the given continuation.
 */
public interface MatchHomeRepository {
    Object fetchMatchHome(String matchId, Continuation continuation);

    Object sendReport(String matchId, String report, Continuation continuation);
}
