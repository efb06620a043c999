/*
 * Keeps a single database component per process, built on the first create call. Dependencies
 * passed on later calls are ignored and the existing instance is returned.
 */
package com.valvorix.core.core_database.di

abstract class CoreDatabaseComponent : CoreDatabaseProvider {

    companion object {

        @Volatile
        private var instance: CoreDatabaseComponent? = null

        fun create(databaseCoreDependencies: CoreDatabaseDependencies): CoreDatabaseProvider {
            if (instance == null) {
                synchronized(CoreDatabaseComponent::class.java) {
                    // Rechecked under the lock so two threads racing past the outer check build
                    // only once; @Volatile makes the stored instance visible to other threads.
                    if (instance == null) {
                        instance = CoreDatabaseComponentFactory
                            .builder()
                            .setDependencies(databaseCoreDependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
