/*
 * Builds the rate-us graph: create passes the dependencies to the DaggerRateUsComponent builder
 * and returns a new component on each call.
 */
package com.valvorix.features.feature_rate_us.di

abstract class RateUsComponent : RateUsComponentApi {

    companion object Factory {
        fun create(featureRateUsDependencies: RateUsDependencies): RateUsComponent {
            // DaggerRateUsComponent is generated from this class, so the builder needs the
            // dependencies before build().
            return DaggerRateUsComponent
                .builder()
                .dependencies(featureRateUsDependencies)
                .build()
        }
    }
}
