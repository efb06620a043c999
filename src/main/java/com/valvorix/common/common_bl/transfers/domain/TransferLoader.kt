package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

/**
 * Interface for business logic for loading the transfer windows of a team
 */
interface TransferLoader {

    /**
     * Method for load the transfer windows
     *
     * @param teamId team id for fetching
     */
    suspend fun load(teamId: String): OperationResult<List<TransferWindowModel>>
}
