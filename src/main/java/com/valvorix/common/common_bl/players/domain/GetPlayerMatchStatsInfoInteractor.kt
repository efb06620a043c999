package com.valvorix.common.common_bl.players.domain


interface GetPlayerMatchStatsInfoInteractor {
    /**
     * Both ids are required together, because statistics are per player within one match.
     */
    suspend fun loadStats(playerId: String, matchId: String): Any?
}
