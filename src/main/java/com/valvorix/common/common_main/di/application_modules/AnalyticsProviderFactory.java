/*
 * Supplies the analytics feature API to Dagger. The factory keeps an AppServicesModule and a
 * provider of AnalyticsDependencies. get resolves the dependencies and routes them through the
 * static provideAnalytics, which calls the module's provideAnalyticsCoreApi and rejects a null
 * result. create builds the same factory as the constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;

public final class AnalyticsProviderFactory implements dagger.internal.Factory {
    private final AppServicesModule component;
    private final javax.inject.Provider<AnalyticsDependencies> provider;

    public AnalyticsProviderFactory(AppServicesModule appServicesModule, javax.inject.Provider<AnalyticsDependencies> aVar) {
        this.component = appServicesModule;
        this.provider = aVar;
    }

    /**
     * This method is static, so code that already holds the module and the dependencies can get
     * the API without a factory instance.
     */
    public static AnalyticsFeatureApi provideAnalytics(AppServicesModule appServicesModule, AnalyticsDependencies analyticsDependencies) {
        // The value passes through Preconditions.checkNotNullFromProvides before the cast. Each call to provideAnalytics gets it
        // again from the module.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appServicesModule.provideAnalyticsCoreApi(analyticsDependencies));
    }

    public static AnalyticsProviderFactory create(AppServicesModule appServicesModule, javax.inject.Provider<AnalyticsDependencies> aVar) {
        return new AnalyticsProviderFactory(appServicesModule, aVar);
    }

    @Override // javax.inject.Provider
    public AnalyticsFeatureApi get() {
        return provideAnalytics(this.component, this.provider.get());
    }
}
