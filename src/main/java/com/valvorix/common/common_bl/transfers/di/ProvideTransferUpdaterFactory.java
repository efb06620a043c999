/*
 * Obtains a TransferUpdater from the module's provideGetTournamentTransfersInteractor using the
 * given repository; a null result throws a NullPointerException instead of being returned.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferUpdaterFactory implements Factory {

    public static TransferUpdater provideTransferUpdater(TransfersModule module, TransferRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideGetTournamentTransfersInteractor(repository));
    }
}
