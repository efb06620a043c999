/*
 * Same team-table call as TableRepository.loadTeamTable, declared alone, taking team id, season
 * and tournament id.
 */
package com.valvorix.common.common_bl.table.domen.team

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

interface TeamTableRepository {

    suspend fun loadTeamTable(teamId: String, season: String, tournamentId: String): OperationResult<List<TableModel>>
}
