package com.valvorix.common.common_bl.transfers.domain;

import com.valvorix.common.common_models.domain.transfers.TopTransfersIntent;
import com.valvorix.common.common_models.domain.transfers.TransfersDetailsIntent;
import kotlin.coroutines.Continuation;

/**
 * Interface for data interaction with transfers.<br>
 * Loads, updates, saves and removes transfers data
 */
public interface TransferRepository {

    /**
     * Method for updating transfers
     *
     * @param topTransfersIntent {@link TopTransfersIntent} for fetching
     * @param continuation       Continuation
     */
    Object updateTransfer(TopTransfersIntent topTransfersIntent, Continuation continuation);

    /**
     * Method for loading a transfer
     *
     * @param id           id of transfer for retrieving
     * @param continuation Continuation
     */
    Object loadTransfer(String id, Continuation continuation);

    /**
     * Method for saving transfers data
     *
     * @param transfer     {@link TransfersDetailsIntent} for saving
     * @param continuation Continuation
     */
    Object saveTransfer(TransfersDetailsIntent transfer, Continuation continuation);

    /**
     * Method for remove saved transfers data
     *
     * @param id           id for a transfer data for removing
     * @param continuation Continuation
     */
    Object removeTransfer(String id, Continuation continuation);
}
