/*
 * Builds a ProfileAnalyticsLogger for Dagger by taking an AnalyticsTracker from the injected
 * provider and passing it to FeatureProfileModule.provideProfileAnalyticsLogger; the static
 * methods let component code call the module without a factory instance.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInteractorFactory2 implements Factory {
    private final FeatureProfileModule component;
    /**
     * Raw provider that must yield an AnalyticsTracker, since get() casts its result.
     */
    private final Provider provider;

    public AnalyticsInteractorFactory2(FeatureProfileModule featureProfileModule, Provider provider) {
        this.component = featureProfileModule;
        this.provider = provider;
    }

    public static AnalyticsInteractorFactory2 create(FeatureProfileModule featureProfileModule, Provider provider) {
        return new AnalyticsInteractorFactory2(featureProfileModule, provider);
    }

    public static ProfileAnalyticsLogger provideAnalyticsInteractor(FeatureProfileModule featureProfileModule, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(featureProfileModule.provideProfileAnalyticsLogger(analyticsTracker));
    }

    @Override // javax.inject.Provider
    public ProfileAnalyticsLogger get() {
        // Nothing is cached here, so each get() queries the provider and calls the module method
        // again.
        return provideAnalyticsInteractor(this.component, (AnalyticsTracker) this.provider.get());
    }
}
