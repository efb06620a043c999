package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

public interface GetPlayerLastMatchStatsInfoInteractor {
    /**
     * Keyed by a tournament id, not a player id. It follows the suspend-style Object result.
     */
    Object load(String tournamentId, Continuation continuation);
}
