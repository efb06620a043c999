package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * Interface for business logic for a team's transfers
 */
interface TransferSaver {

    /**
     * Method for loading a page of a team's transfers
     *
     * @param intent {@link TeamTransfersIntent} for fetching
     */
    suspend fun save(intent: TeamTransfersIntent): OperationResult<TransfersData>
}
