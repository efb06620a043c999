/*
 * Implements TournamentsLoader by delegating to the repository's getTopTournamentsForTransfers and
 * returning that result as is.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel

internal class TopTournamentsForTransfersAdapter(
    private val tournamentsRepository: TournamentTopPlayersRepository,
) : TournamentsLoader {

    /**
     * Takes no arguments, so locale and error handling are left to the repository.
     */
    override suspend fun loadTournaments(): OperationResult<List<TournamentIncludeTransferWindowsModel>> =
        tournamentsRepository.getTopTournamentsForTransfers()
}
