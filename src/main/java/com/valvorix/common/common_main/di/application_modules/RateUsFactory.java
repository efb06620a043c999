/*
 * Yields RateUsDependencies by passing an AppComponent, a CoreSettingsApi and an
 * AnalyticsFeatureApi to DependenciesModule.provideRateUsDependencies. get() resolves the three
 * providers in that order on every call and delegates to the static proxyProvideRateUs, which
 * throws a NullPointerException if the module returns null. Nothing is cached, so each get()
 * reaches the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateUsFactory implements Factory<RateUsDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    /**
     * Only stores the providers; resolution is deferred to get().
     */
    public RateUsFactory(DependenciesModule module,
                         Provider<AppComponent> commonUtilsProvider,
                         Provider<CoreSettingsApi> settingsProvider,
                         Provider<AnalyticsFeatureApi> analyticsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static RateUsFactory create(DependenciesModule module,
                                       Provider<AppComponent> commonUtilsProvider,
                                       Provider<CoreSettingsApi> settingsProvider,
                                       Provider<AnalyticsFeatureApi> analyticsProvider) {
        return new RateUsFactory(module, commonUtilsProvider, settingsProvider, analyticsProvider);
    }

    /**
     * Can be called directly with resolved instances. The argument order matches
     * provideRateUsDependencies: utilities, settings, then analytics.
     */
    public static RateUsDependencies proxyProvideRateUs(DependenciesModule instance,
                                                        AppComponent commonUtilsComponent,
                                                        CoreSettingsApi coreSettingsApi,
                                                        AnalyticsFeatureApi analyticsFeatureApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideRateUsDependencies(commonUtilsComponent, coreSettingsApi, analyticsFeatureApi));
    }

    @Override
    public RateUsDependencies get() {
        // Makes three provider lookups, then one module call. An exception from settingsProvider
        // leaves analyticsProvider uncalled and the module untouched.
        return proxyProvideRateUs(module,
                commonUtilsProvider.get(),
                settingsProvider.get(),
                analyticsProvider.get());
    }
}
