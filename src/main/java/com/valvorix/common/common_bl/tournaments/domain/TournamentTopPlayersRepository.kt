package com.valvorix.common.common_bl.tournaments.domain


interface TournamentTopPlayersRepository {
    suspend fun loadTopPlayers(tournamentId: String): Any?

    suspend fun loadTopPlayersByCount(tournamentId: String): Any?

    /**
     * Suspend call that takes no tournament id.
     */
    suspend fun loadTopPlayersCount(): Any?

    suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int): Any?

}
