/*
 * Creates the rate-us repository from settings storage and a result handler through the module,
 * rejecting a null result. DaggerRateUsComponent calls it once for every status provider, prompt
 * policy or session state it builds.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsRepositoryFactory implements Factory<RateUsRepository> {
    public static RateUsRepository provide(RateUsProvidersModule module, SettingsLocalSource mainSettings, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideRateUsRepository(mainSettings, resultHandler));
    }
}
