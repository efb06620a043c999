package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

/**
 * Interface for business logic for searching of transfers
 */
interface TransferSearchUseCase {

    /**
     * Method for search transfers
     *
     * @param tournamentId id of tournament for which need to search transfers
     * @param windows      list of transfer windows
     */
    suspend fun search(tournamentId: String, windows: List<TransferWindowModel>): OperationResult<List<CommonTransferModel>>
}
