/*
 * Dagger component for ads, built from AdsDependencies and the AdsProviders module and kept as one
 * instance in its companion, so all callers share one graph. create builds it on first use with
 * double-checked locking.
 */
package com.valvorix.common.common_bl.ads.di

import dagger.Component

/**
 * AdsDependencies supplies everything this graph needs from outside, such as Context,
 * ResultHandler and the core ads sources. AdsInteractorsModule builds the rest.
 */
@Component(
    dependencies = [AdsDependencies::class],
    modules = [AdsProviders::class]
)
abstract class AdsComponentBase : AdsComponent {

    /**
     * This holds a single component per process, shared by every caller.
     */
    companion object Companion {
        @Volatile
        private var instance: AdsComponentBase? = null

        fun create(dependencies: AdsDependencies): AdsComponentBase {
            // The second check inside the lock stops two racing threads from each building a
            // component. Only the first call's dependencies are used; later arguments are ignored.
            if (instance == null) {
                // Locking on the class object lets only one thread at a time run the first
                // construction.
                synchronized(AdsComponentBase::class.java) {
                    if (instance == null) {
                        instance = DaggerAdsComponent.builder()
                            .setAdsDependencies(dependencies)
                            .build()
                    }
                }
            }
            // instance is already set by now, so the throw never runs; it only turns the nullable
            // field into a non-null return.
            return instance ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
