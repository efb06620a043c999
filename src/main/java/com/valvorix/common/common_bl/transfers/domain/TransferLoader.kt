package com.valvorix.common.common_bl.transfers.domain


/**
 * Interface for business logic for loading of a transfer item
 */
interface TransferLoader {

    /**
     * Method for load a transfer item
     *
     * @param id           transfer id for fetching
     * @param continuation Continuation
     */
    suspend fun load(id: String): Any?
}
