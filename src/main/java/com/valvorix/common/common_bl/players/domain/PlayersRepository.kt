package com.valvorix.common.common_bl.players.domain


/**
 * Репозиторий для загрузки информации об игроке
 */
interface PlayersRepository {
    /**
     * All methods follow the suspend-style contract: the Object result is either the value or
     * COROUTINE_SUSPENDED.
     */
    suspend fun loadPlayer(playerId: String): Any?

    suspend fun loadPlayerStats(playerId: String, matchId: String): Any?

    suspend fun loadCareer(playerId: String): Any?

    suspend fun loadTransfers(playerId: String, seasonId: String): Any?
}
