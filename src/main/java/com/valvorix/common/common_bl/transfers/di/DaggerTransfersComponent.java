/*
 * Builds the transfers component: a caller gets a Builder, passes a TransfersDependencies, then
 * calls build, which supplies a default TransfersModule and returns a private implementation. Each
 * getter on that implementation calls a static factory that asks the module for an object, using
 * values read from the dependencies at that moment. Nothing is cached, so every getter call builds
 * a new object together with its own repository. transfersDependencies must be called before
 * build.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferRepository;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import dagger.internal.Preconditions;

public abstract class DaggerTransfersComponent {

    /**
     * Getter for builder for TransfersComponent
     *
     * @return Builder for TransfersComponent
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for creating instances of TransfersComponent
     */
    public static final class Builder {
        /**
         * Stays null until transfersDependencies is called; build rejects it if it is still null.
         */
        private TransfersDependencies dependencies;
        /**
         * No setter assigns this, so build creates a TransfersModule itself the first time it runs
         * on this builder.
         */
        private TransfersModule module;

        private Builder() {
        }

        /**
         * Method for passing dependencies
         * @param transfersDependencies dependencies for creating TransfersComponent
         * @return Builder for chain calls
         */
        public Builder transfersDependencies(TransfersDependencies transfersDependencies) {
            // A null argument fails here with a NullPointerException, at the caller's line rather
            // than later at build.
            dependencies = Preconditions.checkNotNull(transfersDependencies);
            return this;
        }

        /**
         * Method for building instance of TransfersComponent
         * @return created TransfersComponent
         */
        public TransfersComponent build() {
            if (module == null) {
                module = new TransfersModule();
            }
            // Throws if transfersDependencies was never called; without it every getter would fail later
            // with a less clear error.
            Preconditions.checkBuilderRequirement(dependencies, TransfersDependencies.class);
            // The implementation keeps this module and these dependencies for its whole life and
            // reads from the dependencies on every getter call.
            DaggerTransfersComponent_TransfersComponentImpl impl = new DaggerTransfersComponent_TransfersComponentImpl(
                    module,
                    dependencies
            );
            return impl;
        }
    }

    /**
     * Holds only the module and the dependencies, so two calls to the same getter return distinct
     * objects.
     */
    private static final class DaggerTransfersComponent_TransfersComponentImpl extends TransfersComponent {
        private final DaggerTransfersComponent_TransfersComponentImpl self = this;
        private final TransfersModule module;
        private final TransfersDependencies dependencies;

        private DaggerTransfersComponent_TransfersComponentImpl(TransfersModule transfersModuleParam, TransfersDependencies transfersDependenciesParam) {
            this.module = transfersModuleParam;
            this.dependencies = transfersDependenciesParam;
        }

        // A new repository is created for every request
        private TransferRepository transferRepository() {
            // All three inputs are read from the dependencies at call time and null-checked, so a
            // dependency getter that returns null fails here with a NullPointerException.
            return ProvideTransferRepositoryFactory.provideTransferRepository(
                    module,
                    Preconditions.checkNotNullFromComponent(dependencies.getTransfersApi()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())
            );
        }

        @Override
        public TransferSearchUseCase getTransferSearchUseCase() {
            // Going through getTransferUpdater gives the search use case its own new updater and
            // repository, not ones shared with other getters.
            return ProvideTransferSearchUseCaseFactory.provideTransferSearchUseCase(module, getTransferUpdater(), Preconditions.checkNotNullFromComponent(dependencies.getUtils()));
        }

        @Override
        public TransferLoader getTransferLoader() {
            return ProvideTransferLoaderFactory.provideTransferLoader(module, transferRepository());
        }

        @Override
        public TransferUpdater getTransferUpdater() {
            return ProvideTransferUpdaterFactory.provideTransferUpdater(module, transferRepository());
        }

        @Override
        public TransferRemover getTransferRemover() {
            return ProvideTransferRemoverFactory.provideTransferRemover(module, transferRepository());
        }

        @Override
        public TransferSaver getTransferSaver() {
            return ProvideTransferSaverFactory.provideTransferSaver(module, transferRepository());
        }
    }

}
