/*
 * Builds a TransferRepository by passing the request source, the local settings and the result
 * handler to the module's provideTransfersRepository, in that order.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TransferRequestSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransferRepositoryFactory implements Factory {

    public static TransferRepository provideTransferRepository(TransfersModule module, TransferRequestSource api2,
                                                               SettingsLocalSource settings2, ResultHandler resultHandler2) {
        // A null from the module throws a NullPointerException here, so callers never receive a
        // null repository.
        return Preconditions.checkNotNullFromProvides(
                module.provideTransfersRepository(api2, settings2, resultHandler2));
    }
}
