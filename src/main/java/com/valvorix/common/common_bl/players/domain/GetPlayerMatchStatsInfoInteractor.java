package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

public interface GetPlayerMatchStatsInfoInteractor {
    /**
     * Both ids are required together, because statistics are per player within one match.
     */
    Object loadStats(String playerId, String matchId, Continuation continuation);
}
