package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Serves TournamentsLoader from getTopTournamentsForTransfers. It keeps no state and returns
 * results and failures unchanged.
 */
internal class TopTournamentsForTransfersAdapter(
    private val tournamentsRepository: TournamentTopPlayersRepository,
) : TournamentsLoader {

    override suspend fun loadTournaments(): OperationResult<*> =
        tournamentsRepository.getTopTournamentsForTransfers()
}
