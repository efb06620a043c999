/*
 * Gets the dialog launcher from the module's provideRateUsDataSource method, which takes no
 * inputs, and throws if that method returns null.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsDialogLauncherFactory implements Factory<RateUsDialogLauncher> {
    public static RateUsDialogLauncher provide(RateUsProvidersModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideRateUsDataSource());
    }
}
