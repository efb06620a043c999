package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

public interface GetPlayerSeasonMatchesStatsInteractor {
    /**
     * Scoped to a single season of one player. It follows the suspend-style Object result.
     */
    Object loadTransfers(String playerId, String seasonId, Continuation continuation);
}
