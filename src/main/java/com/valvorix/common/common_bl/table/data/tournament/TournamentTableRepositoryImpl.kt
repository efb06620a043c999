/*
 * Narrows the shared TableRepository to the tournament-table load only, forwarding the tournament
 * id unchanged, so results and error logging stay there.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository

class TournamentTableRepositoryImpl(
    private val repository: TableRepository
) : TournamentTableRepository {

    override suspend fun loadTournamentTable(
        tournamentId: String
    ) =
        repository.loadTournamentTable(
            tournamentId = tournamentId
        )
}
