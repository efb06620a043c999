package com.valvorix.features.match.feature_match_broadcast.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract: the continuation receives the broadcast for the given match.
 */
public interface BroadcastRepository {
   Object loadBroadcast(String matchId, Continuation continuation);
}
