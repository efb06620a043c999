package com.valvorix.common.common_bl.table.domen.tournament


interface TournamentTableRepository {

    /**
     * Suspend-style load of a whole tournament table; the result comes through the continuation or
     * as the direct return value.
     */
    suspend fun loadTournamentTable(tournamentId: String): Any?
}
