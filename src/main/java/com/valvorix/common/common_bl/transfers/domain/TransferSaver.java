package com.valvorix.common.common_bl.transfers.domain;

import com.valvorix.common.common_models.domain.transfers.TransfersDetailsIntent;
import kotlin.coroutines.Continuation;

/**
 * Interface for business logic for saving transfers details
 */
public interface TransferSaver {

    /**
     * Method for saving transfers data
     *
     * @param transfer     {@link TransfersDetailsIntent} for saving
     * @param continuation Continuation
     */
    Object save(TransfersDetailsIntent transfer, Continuation continuation);
}
