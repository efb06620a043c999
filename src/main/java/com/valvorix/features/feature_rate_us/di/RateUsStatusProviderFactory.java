/*
 * Builds the status provider by passing the repository to the module's banner-closed provider
 * method, throwing if that method returns null. It keeps no state of its own.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsStatusProviderFactory implements Factory<RateUsStatusProvider> {
    public static RateUsStatusProvider provide(RateUsProvidersModule module, RateUsRepository rateUsRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideSetRateUsBannerClosedInteractor(rateUsRepository));
    }
}
