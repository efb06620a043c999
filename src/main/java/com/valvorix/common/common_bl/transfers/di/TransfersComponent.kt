/*
 * Builds the transfers Dagger graph once per process; the first create call fixes the
 * dependencies, and later calls return that same graph, ignoring what they pass.
 */
package com.valvorix.common.common_bl.transfers.di

import dagger.Component

@Component(modules = [TransfersModule::class], dependencies = [TransfersDependencies::class])
abstract class TransfersComponent : TransfersProvider {

    companion object {

        @Volatile
        private var instance: TransfersComponent? = null

        internal fun create(dependencies: TransfersDependencies): TransfersComponent {
            // The volatile field and the second check inside the lock keep racing threads from
            // building two graphs.
            if (instance == null) {
                synchronized(TransfersComponent::class.java) {
                    if (instance == null) {
                        instance = DaggerTransfersComponent.builder()
                            .transfersDependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }

}
