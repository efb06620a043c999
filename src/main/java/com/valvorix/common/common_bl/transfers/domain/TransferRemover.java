package com.valvorix.common.common_bl.transfers.domain;

import kotlin.coroutines.Continuation;

/**
 * Interface for business logic for removing saved transfers details
 */
public interface TransferRemover {

    /**
     * Method for remove saved transfers data
     *
     * @param id           id for a transfer data for removing
     * @param continuation Continuation
     */
    Object remove(String id, Continuation continuation);
}
