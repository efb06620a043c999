package com.valvorix.common.common_bl.players.domain


interface GetPlayerSeasonMatchesStatsInteractor {
    /**
     * Scoped to a single season of one player. It follows the suspend-style Object result.
     */
    suspend fun loadTransfers(playerId: String, seasonId: String): Any?
}
