/*
 * Turns a module and a repository into a TransferLoader by calling the module's
 * provideTransfersListInteractor; a null result throws a NullPointerException instead of being
 * returned.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferLoaderFactory implements Factory {

    public static TransferLoader provideTransferLoader(TransfersModule module, TransferRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideTransfersListInteractor(repository));
    }
}
