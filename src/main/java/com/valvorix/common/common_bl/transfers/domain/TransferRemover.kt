package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

/**
 * Interface for business logic for the transfer windows of a tournament
 */
interface TransferRemover {

    /**
     * Method for loading the transfer windows of a tournament
     *
     * @param tournamentId id of the tournament
     */
    suspend fun remove(tournamentId: String): OperationResult<List<TransferWindowModel>>
}
