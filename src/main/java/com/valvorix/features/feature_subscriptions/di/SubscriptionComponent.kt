/*
 * Declares the subscription screen's graph: create builds a fresh component from
 * SubscriptionDependencies, and inject fills a SubscriptionFragment's fields.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment

abstract class SubscriptionComponent {

    /**
     * This is the only entry point the component declares.
     */
    abstract fun inject(screen: SubscriptionFragment)

    companion object Factory {
        // A new component is built on every call; SubscriptionComponentHolder keeps one instance
        // shared.
        fun create(dependencies: SubscriptionDependencies): SubscriptionComponent {
            return DaggerSubscriptionComponent
                .builder()
                .dependencies(dependencies)
                .build()
        }
    }
}
