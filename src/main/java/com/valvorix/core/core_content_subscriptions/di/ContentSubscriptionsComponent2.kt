/*
 * Builds one Dagger component lazily through a double-checked lock and hands it to every caller,
 * so the dependencies passed on later calls are never used.
 */
package com.valvorix.core.core_content_subscriptions.di

abstract class ContentSubscriptionsComponent2 : ContentSubscriptionsComponent {
    companion object Factory {

        @Volatile
        private var instance: ContentSubscriptionsComponent2? = null

        fun create(
            subscriptionsCoreDependencies: ContentSubscriptionsDependencies,
        ): ContentSubscriptionsComponent {
            if (instance == null) {
                synchronized(ContentSubscriptionsComponent2::class.java) {
                    // Checked again under the lock so that two threads passing the first check
                    // build only one component; @Volatile makes the write visible to that first
                    // check.
                    if (instance == null) {
                        instance = DaggerContentSubscriptionsComponent
                            .builder()
                            .dependencies(subscriptionsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
