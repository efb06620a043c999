package com.valvorix.features.feature_rate_us.di

abstract class RateUsComponent2 : RateUsComponentApi {

    companion object Factory {
        fun create(featureRateUsDependencies: RateUsDependencies): RateUsComponent2 {
            // DaggerRateUsComponent2 is generated from this class, so the builder needs the
            // dependencies before build().
            return DaggerRateUsComponent2
                .builder()
                .dependencies(featureRateUsDependencies)
                .build()
        }
    }
}
