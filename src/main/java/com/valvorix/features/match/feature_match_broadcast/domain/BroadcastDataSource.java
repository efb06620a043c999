package com.valvorix.features.match.feature_match_broadcast.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetch; the result goes through the continuation.
 */
public interface BroadcastDataSource {
   Object fetchBroadcastData(String matchId, Continuation continuation);
}
