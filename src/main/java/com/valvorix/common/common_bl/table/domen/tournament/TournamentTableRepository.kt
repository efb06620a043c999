/*
 * Same tournament-table call as TableRepository.loadTournamentTable, declared alone for code
 * needing only that call.
 */
package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

interface TournamentTableRepository {

    suspend fun loadTournamentTable(tournamentId: String): OperationResult<List<TableModel>>
}
