package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * Interface for data interaction with transfers.<br>
 * Loads transfer windows and transfer pages of a tournament or a team
 */
interface TransferRepository {

    /**
     * Method for loading the transfer windows of a tournament
     *
     * @param tournamentId id of the tournament
     */
    suspend fun getTournamentTransferWindows(tournamentId: String): OperationResult<List<TransferWindowModel>>

    /**
     * Method for loading the transfer windows of a team
     *
     * @param teamId id of the team
     */
    suspend fun getTeamTransferWindows(teamId: String): OperationResult<List<TransferWindowModel>>

    /**
     * Method for loading a page of a tournament's transfers
     *
     * @param intent {@link TournamentsTransfersIntent} for fetching
     */
    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersData>

    /**
     * Method for loading a page of a team's transfers
     *
     * @param intent {@link TeamTransfersIntent} for fetching
     */
    suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersData>
}
