/*
 * Produces the prompt policy by passing a repository and an app type holder to the module's
 * banner-show check provider. A null result from the module raises an exception instead of
 * reaching the caller. The caller must build the repository first.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsPromptPolicyFactory implements Factory<RateUsPromptPolicy> {
    public static RateUsPromptPolicy provide(RateUsProvidersModule module, RateUsRepository rateUsRepository, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(module.provideCheckShouldRateUsBannerShowInteractor(rateUsRepository, appTypeHolder));
    }
}
