package com.valvorix.common.common_bl.players.domain


interface GetPlayerLastMatchStatsInfoInteractor {
    /**
     * Keyed by a tournament id, not a player id. It follows the suspend-style Object result.
     */
    suspend fun load(tournamentId: String): Any?
}
