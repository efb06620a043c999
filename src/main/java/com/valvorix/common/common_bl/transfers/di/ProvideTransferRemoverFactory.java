/*
 * Obtains a TransferRemover from the module's provideTransfersDetailsInteractor using the given
 * repository, and throws a NullPointerException if that method returns null.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferRemoverFactory implements Factory {

    public static TransferRemover provideTransferRemover(TransfersModule module, TransferRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideTransfersDetailsInteractor(repository));
    }
}
