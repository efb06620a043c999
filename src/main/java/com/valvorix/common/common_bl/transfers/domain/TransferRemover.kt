package com.valvorix.common.common_bl.transfers.domain


/**
 * Interface for business logic for removing saved transfers details
 */
interface TransferRemover {

    /**
     * Method for remove saved transfers data
     *
     * @param id           id for a transfer data for removing
     * @param continuation Continuation
     */
    suspend fun remove(id: String): Any?
}
