package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * Interface for business logic for a tournament's transfers
 */
interface TransferUpdater {

    /**
     * Method for loading a page of a tournament's transfers
     *
     * @param intent {@link TournamentsTransfersIntent} for fetching
     */
    suspend fun update(intent: TournamentsTransfersIntent): OperationResult<TransfersData>
}
