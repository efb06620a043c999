/*
 * Keeps one MainFeedInjector for the whole process, built by DaggerMainFeedComponent on the first
 * getOrCreate call. Later calls return that same instance and ignore the dependencies passed to
 * them.
 */
package com.valvorix.common.common_bl.main_feed.di

abstract class MainFeedInjector : MainFeedComponent {

    companion object {
        /**
         * Volatile lets the check done without the lock see an instance that another thread wrote
         * inside the synchronized block.
         */
        @Volatile
        private var instance: MainFeedInjector? = null

        // Double-checked locking so the component is built only once
        internal fun getOrCreate(dependencies: MainFeedDependencies): MainFeedInjector {
            if (instance == null) {
                synchronized(MainFeedInjector::class.java) {
                    if (instance == null) {
                        instance = DaggerMainFeedComponent.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
