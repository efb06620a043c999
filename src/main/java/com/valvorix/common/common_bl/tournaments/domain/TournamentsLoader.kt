/*
 * Argument-free suspend call yielding the same list type as
 * TournamentTopPlayersRepository.getTopTournamentsForTransfers, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel


/**
 * Suspend call with no arguments. The Continuation resumes with the tournament list.
 */
interface TournamentsLoader {
    suspend fun loadTournaments(): OperationResult<List<TournamentIncludeTransferWindowsModel>>
}
