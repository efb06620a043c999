/*
 * Keeps one process-wide matches component, built on the first call from the given dependencies
 * using double-checked locking. The volatile field lets other threads see the finished instance,
 * and dependencies passed on later calls are ignored.
 */
package com.valvorix.common.common_bl.matches.di

abstract class MatchesInjector : MatchesComponent {

    companion object {
        @Volatile
        private var instance: MatchesInjector? = null

        fun getOrCreate(
            dependencies: MatchesDependencies,
        ): MatchesInjector {
            if (instance == null) {
                // This `synchronized` block is mandatory to prevent two threads from creating two components instances
                synchronized(MatchesInjector::class.java) {
                    if (instance == null) {
                        instance = DaggerMatchesComponent.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }

            return requireNotNull(instance)
        }
    }

}
