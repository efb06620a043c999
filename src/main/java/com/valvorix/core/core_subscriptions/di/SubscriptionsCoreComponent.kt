/*
 * Lazily builds a single subscriptions component per process with double-checked locking and
 * exposes it as SubscriptionsProvider.
 */
package com.valvorix.core.core_subscriptions.di

import dagger.Component

@Component(
    modules = [
        SubscriptionsModule::class,
    ],
    dependencies = [
        SubscriptionsDependencies::class,
    ]
)
internal abstract class SubscriptionsCoreComponent : SubscriptionsProvider {
    companion object {
        /**
         * Volatile lets the unlocked check see the instance assigned under the lock.
         */
        @Volatile
        private var instance: SubscriptionsCoreComponent? = null

        /**
         * The dependencies matter only on the first call; once instance is set, the argument is
         * ignored.
         */
        fun getComponent(dependencies: SubscriptionsDependencies): SubscriptionsProvider {
            if (instance == null) {
                synchronized(SubscriptionsCoreComponent::class.java) {
                    if (instance == null) {
                        instance = DaggerSubscriptionsComponent.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
