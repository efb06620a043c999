package com.valvorix.common.common_bl.transfers.domain;

import com.valvorix.common.common_models.domain.transfers.TopTransfersIntent;
import kotlin.coroutines.Continuation;

/**
 * Interface for business logic for updating transfers
 */
public interface TransferUpdater {

    /**
     * Method for updating transfers list
     *
     * @param topTransfersIntent {@link TopTransfersIntent} for fetching
     * @param continuation       Continuation
     */
    Object update(TopTransfersIntent topTransfersIntent, Continuation continuation);
}
