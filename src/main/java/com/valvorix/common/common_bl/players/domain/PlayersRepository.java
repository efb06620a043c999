package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Репозиторий для загрузки информации об игроке
 */
public interface PlayersRepository {
    /**
     * All methods follow the suspend-style contract: the Object result is either the value or
     * COROUTINE_SUSPENDED.
     */
    Object loadPlayer(String playerId, Continuation continuation);

    Object loadPlayerStats(String playerId, String matchId, Continuation continuation);

    Object loadCareer(String playerId, Continuation continuation);

    Object loadTransfers(String playerId, String seasonId, Continuation continuation);
}
