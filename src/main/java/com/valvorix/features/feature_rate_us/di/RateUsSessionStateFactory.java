/*
 * Turns a repository into session state through the module's banner visibility provider, throwing
 * if the module returns null. The repository it receives is the one the caller just built.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsSessionStateFactory implements Factory<RateUsSessionState> {
    public static RateUsSessionState provide(RateUsProvidersModule module, RateUsRepository rateUsRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideRateUsBannerVisibility(rateUsRepository));
    }
}
