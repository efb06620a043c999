package com.valvorix.common.common_bl.table.domen


interface TableRepository {

    /**
     * Suspend-style signature: the caller passes a coroutine continuation and gets back either the
     * result or the coroutine-suspended marker, so the return type is Object.
     */
    suspend fun loadTournamentTable(tournamentId: String): Any?

    /**
     * Loads one table for a tournament, season and stage, and uses the same suspend convention as
     * loadTournamentTable.
     */
    suspend fun loadTable(tournamentId: String, seasonId: String, stageId: String): Any?
}
