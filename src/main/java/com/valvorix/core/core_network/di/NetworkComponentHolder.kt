/*
 * Lazily creates a single process-wide network component from NetworkDependencies, using
 * double-checked locking.
 */
package com.valvorix.core.core_network.di

abstract class NetworkComponentHolder : ComponentDependencies {

    companion object {
        /**
         * Marked volatile so that threads reading it outside the lock see a fully built instance.
         */
        @Volatile
        internal var instance: NetworkComponentHolder? = null

        internal fun create(networkDependencies: NetworkDependencies): ComponentDependencies {
            if (instance == null) {
                synchronized(NetworkComponentHolder::class.java) {
                    if (instance == null) {
                        instance = NetworkComponent
                            .builder()
                            .dependencies(networkDependencies)
                            .build()
                    }
                }
            }
            // Later calls return the first instance and ignore any new dependencies passed in.
            return instance!!
        }
    }

}
