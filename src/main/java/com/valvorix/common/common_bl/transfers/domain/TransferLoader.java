package com.valvorix.common.common_bl.transfers.domain;

import kotlin.coroutines.Continuation;

/**
 * Interface for business logic for loading of a transfer item
 */
public interface TransferLoader {

    /**
     * Method for load a transfer item
     *
     * @param id           transfer id for fetching
     * @param continuation Continuation
     */
    Object load(String id, Continuation continuation);
}
