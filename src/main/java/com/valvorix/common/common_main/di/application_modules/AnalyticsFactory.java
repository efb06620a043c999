/*
 * Supplies AnalyticsDependencies by resolving an AppComponent, a Context and a CoreSettingsApi
 * from their providers and passing them to DependenciesModule.analyticsCoreDependencies. get()
 * asks each provider once per call, in that order, then delegates to the static
 * proxyProvideAnalytics, which makes the module call and rejects a null result. The factory keeps
 * no result between calls, so every get() reaches the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<AnalyticsDependencies> {
    /**
     * The module is fixed at construction and reused for every get(). Its method is called on this
     * instance, so a null module fails with a NullPointerException only when get() or the proxy
     * runs.
     */
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    public AnalyticsFactory(DependenciesModule module,
                            Provider<AppComponent> commonUtilsProvider,
                            Provider<Context> contextProvider,
                            Provider<CoreSettingsApi> settingsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AnalyticsDependencies proxyProvideAnalytics(DependenciesModule instance,
                                                              AppComponent commonUtilsComponent,
                                                              Context context,
                                                              CoreSettingsApi coreSettingsApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get() never receive null from this factory.
        return Preconditions.checkNotNullFromProvides(instance.analyticsCoreDependencies(commonUtilsComponent, context, coreSettingsApi));
    }

    public static AnalyticsFactory create(DependenciesModule module,
                                          Provider<AppComponent> commonUtilsProvider,
                                          Provider<Context> contextProvider,
                                          Provider<CoreSettingsApi> settingsProvider) {
        return new AnalyticsFactory(module, commonUtilsProvider, contextProvider, settingsProvider);
    }

    @Override
    public AnalyticsDependencies get() {
        return proxyProvideAnalytics(module, commonUtilsProvider.get(), contextProvider.get(), settingsProvider.get());
    }
}
