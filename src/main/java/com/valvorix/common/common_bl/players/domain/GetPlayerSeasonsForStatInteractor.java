package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

public interface GetPlayerSeasonsForStatInteractor {
    /**
     * Takes only a player id, with no season or match filter.
     */
    Object loadCareer(String playerId, Continuation continuation);
}
