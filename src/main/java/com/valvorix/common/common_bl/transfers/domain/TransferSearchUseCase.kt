package com.valvorix.common.common_bl.transfers.domain


/**
 * Interface for business logic for searching of transfers
 */
interface TransferSearchUseCase {

    /**
     * Method for search transfers
     *
     * @param teamId       id of team for which need to search transfers
     * @param ids          list of ids
     * @param continuation Continuation
     */
    suspend fun search(teamId: String, ids: List<Any?>): Any?
}
