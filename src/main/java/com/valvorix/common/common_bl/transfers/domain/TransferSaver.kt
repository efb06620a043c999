package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.transfers.TransfersDetailsIntent

/**
 * Interface for business logic for saving transfers details
 */
interface TransferSaver {

    /**
     * Method for saving transfers data
     *
     * @param transfer     {@link TransfersDetailsIntent} for saving
     * @param continuation Continuation
     */
    suspend fun save(transfer: TransfersDetailsIntent): Any?
}
