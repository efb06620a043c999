/*
 * Implements TournamentDetailsLoader by passing the tournament id to getTournamentParticipants and
 * returning that result without mapping.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class TournamentParticipantsAdapter(private val repository: TournamentTopPlayersRepository) :
    TournamentDetailsLoader {

    /**
     * The star-projected result type means callers cannot rely on a payload type without a cast.
     */
    override suspend fun loadTournamentDetails(tournamentId: String): OperationResult<*> =
        repository.getTournamentParticipants(tournamentId)
}
