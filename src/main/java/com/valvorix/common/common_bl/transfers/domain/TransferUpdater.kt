package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.transfers.TopTransfersIntent

/**
 * Interface for business logic for updating transfers
 */
interface TransferUpdater {

    /**
     * Method for updating transfers list
     *
     * @param topTransfersIntent {@link TopTransfersIntent} for fetching
     * @param continuation       Continuation
     */
    suspend fun update(topTransfersIntent: TopTransfersIntent): Any?
}
