/*
 * Implements TournamentSeasonsLoader by forwarding the tournament id to the repository's
 * loadTournamentSeasons.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class TournamentSeasonsAdapter(private val repository: TournamentTopPlayersRepository) :
    TournamentSeasonsLoader {

    /**
     * The result passes through untouched and keeps the repository's star-projected type.
     */
    override suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<*> =
        repository.loadTournamentSeasons(tournamentId)
}
