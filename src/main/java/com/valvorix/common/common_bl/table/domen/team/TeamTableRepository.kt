package com.valvorix.common.common_bl.table.domen.team


interface TeamTableRepository {

    /**
     * Argument order here is tournament, stage, season, which differs from
     * TableRepository.loadTable (tournament, season, stage); implementers and callers must not
     * swap the last two.
     */
    suspend fun loadTeamTable(tournamentId: String, stageId: String, seasonId: String): Any?
}
