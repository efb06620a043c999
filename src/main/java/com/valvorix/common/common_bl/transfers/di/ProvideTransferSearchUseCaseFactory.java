/*
 * Builds a TransferSearchUseCase from an updater and a TransfersUtil through the module's
 * provideGetLatestTopTransfersByTournamentInteractor, so it reaches the repository only through
 * the updater; a null result throws a NullPointerException.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_utils.util.TransfersUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferSearchUseCaseFactory implements Factory {

    public static TransferSearchUseCase provideTransferSearchUseCase(TransfersModule module,
            TransferUpdater transferUpdater, TransfersUtil utils) {
        return Preconditions.checkNotNullFromProvides(module.provideGetLatestTopTransfersByTournamentInteractor(transferUpdater, utils));
    }
}
