/*
 * Obtains a TransferSaver from the module's provideTransfersSearchInteractor using the given
 * repository; a null from the module throws a NullPointerException.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferSaverFactory implements Factory {

    public static TransferSaver provideTransferSaver(TransfersModule module, TransferRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideTransfersSearchInteractor(repository));
    }
}
