package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.transfers.TopTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersDetailsIntent

/**
 * Interface for data interaction with transfers.<br>
 * Loads, updates, saves and removes transfers data
 */
interface TransferRepository {

    /**
     * Method for updating transfers
     *
     * @param topTransfersIntent {@link TopTransfersIntent} for fetching
     * @param continuation       Continuation
     */
    suspend fun updateTransfer(topTransfersIntent: TopTransfersIntent): Any?

    /**
     * Method for loading a transfer
     *
     * @param id           id of transfer for retrieving
     * @param continuation Continuation
     */
    suspend fun loadTransfer(id: String): Any?

    /**
     * Method for saving transfers data
     *
     * @param transfer     {@link TransfersDetailsIntent} for saving
     * @param continuation Continuation
     */
    suspend fun saveTransfer(transfer: TransfersDetailsIntent): Any?

    /**
     * Method for remove saved transfers data
     *
     * @param id           id for a transfer data for removing
     * @param continuation Continuation
     */
    suspend fun removeTransfer(id: String): Any?
}
