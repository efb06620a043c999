package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.match.MatchState;

/**
 * Suspending update of a match state, keyed by id, type and match id.
 */
public interface MatchStateSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateMatchState(java.lang.String id, java.lang.String type,
            java.lang.String matchId, MatchState state, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
