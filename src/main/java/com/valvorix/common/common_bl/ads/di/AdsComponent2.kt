package com.valvorix.common.common_bl.ads.di

import dagger.Component

/**
 * AdsDependencies supplies everything this graph needs from outside, such as Context,
 * ResultHandler and the core ads sources. AdsInteractorsModule builds the rest.
 */
@Component(
    dependencies = [AdsDependencies::class],
    modules = [AdsInteractorsModule::class]
)
abstract class AdsComponent2 : AdsComponent {

    /**
     * This holds a single component per process, shared by every caller.
     */
    companion object Companion {
        @Volatile
        private var instance: AdsComponent2? = null

        fun getComponent(dependencies: AdsDependencies): AdsComponent2 {
            // The second check inside the lock stops two racing threads from each building a
            // component. Only the first call's dependencies are used; later arguments are ignored.
            if (instance == null) {
                synchronized(AdsComponent2::class.java) {
                    if (instance == null) {
                        instance = DaggerAdsComponent2.builder()
                            .adsDependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
