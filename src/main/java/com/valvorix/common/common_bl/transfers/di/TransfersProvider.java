package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;

/**
 * Contract exposed by the transfers component. Every getter in the shown implementation returns a
 * new instance on each call, so callers should keep a reference if they need shared state.
 */
public interface TransfersProvider {

    /**
     * Getter for {@link TransferSearchUseCase}
     *
     * @return {@link TransferSearchUseCase}
     */
    TransferSearchUseCase getTransferSearchUseCase();

    /**
     * Getter for {@link TransferLoader}
     *
     * @return {@link TransferLoader}
     */
    TransferLoader getTransferLoader();

    /**
     * Getter for {@link TransferUpdater}
     *
     * @return {@link TransferUpdater}
     */
    TransferUpdater getTransferUpdater();

    /**
     * Getter for {@link TransferRemover}
     *
     * @return {@link TransferRemover}
     */
    TransferRemover getTransferRemover();

    /**
     * Getter for {@link TransferSaver}
     *
     * @return {@link TransferSaver}
     */
    TransferSaver getTransferSaver();


}
