package com.valvorix.common.common_bl.players.domain


interface GetPlayerSeasonsForStatInteractor {
    /**
     * Takes only a player id, with no season or match filter.
     */
    suspend fun loadCareer(playerId: String): Any?
}
