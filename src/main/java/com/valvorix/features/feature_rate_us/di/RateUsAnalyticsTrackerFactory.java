/*
 * Static helper that asks the module for a rate-us analytics tracker built from the given
 * AnalyticsTracker, throwing if the module returns null. The class is abstract, and only its
 * static method is used.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateUsAnalyticsTrackerFactory implements Factory<RateUsAnalyticsTracker> {
    public static RateUsAnalyticsTracker provide(RateUsProvidersModule module, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideRateUsAnalyticsTracker(analyticsTracker));
    }
}
