/*
 * Supplies a TransfersProvider by reading TransfersDependencies from one provider and passing
 * them, through the static provideTransfers, to BusinessLogicModule.provideTransfersApi; a null
 * result is rejected.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_bl.transfers.di.TransfersProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersFactory implements Factory<TransfersProvider> {
    private final BusinessLogicModule module;

    private final Provider transfersProvider;

    public TransfersFactory(final BusinessLogicModule module, final Provider transfersProvider) {
        this.module = module;
        this.transfersProvider = transfersProvider;
    }

    public static TransfersFactory create(final BusinessLogicModule module, final Provider transfersProvider) {
        return new TransfersFactory(module, transfersProvider);
    }

    public static TransfersProvider provideTransfers(final BusinessLogicModule instance,
            final TransfersDependencies transfersProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransfersApi(transfersProvider));
    }

    @Override
    public TransfersProvider get() {
        // Each call fetches the dependencies again and calls the module again. A provider yielding
        // anything other than TransfersDependencies fails at the cast with ClassCastException.
        return provideTransfers(module, (TransfersDependencies) transfersProvider.get());
    }
}
