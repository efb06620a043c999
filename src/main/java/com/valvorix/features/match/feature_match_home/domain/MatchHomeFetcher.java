package com.valvorix.features.match.feature_match_home.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: the result comes back through the continuation, and the returned Object
 * may be a suspension marker rather than the value.
 */
public interface MatchHomeFetcher {
    Object fetchMatchHome(String matchId, Continuation continuation);
}
