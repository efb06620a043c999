/*
 * Holds a single process-wide subscriptions component, built through SubscriptionsComponentFactory
 * from a SubscriptionsKey on the first request.
 */
package com.valvorix.common.common_bl.subscriptions.di

abstract class SubscriptionsComponent2 : SubscriptionsComponent {
    companion object Factory {
        @Volatile
        private var instance: SubscriptionsComponent2? = null

        // Lazily builds the component once, using double-checked locking.
        fun getComponent(dependencies: SubscriptionsKey): SubscriptionsComponent2 {
            if (instance == null) {
                synchronized(SubscriptionsComponent2::class.java) {
                    if (instance == null) {
                        // Only the first caller's dependencies are used; later calls return the
                        // existing component and ignore their argument.
                        instance = SubscriptionsComponentFactory.builder().setDependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
