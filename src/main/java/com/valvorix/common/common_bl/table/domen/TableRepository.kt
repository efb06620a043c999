/*
 * Suspend contract for standings tables, either by tournament alone or for a team within a season
 * and tournament, both as List<TableModel>.
 */
package com.valvorix.common.common_bl.table.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

interface TableRepository {

    suspend fun loadTournamentTable(tournamentId: String): OperationResult<List<TableModel>>

    suspend fun loadTeamTable(teamId: String, season: String, tournamentId: String): OperationResult<List<TableModel>>
}
