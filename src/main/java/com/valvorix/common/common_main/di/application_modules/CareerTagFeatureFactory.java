/*
 * Builds the career tag feature's CareerDependencies for Dagger by handing six resolved
 * collaborators to TagFeaturesModule.createTagCareerDependencies. The constructor or create()
 * stores the module and one Provider per collaborator. get() resolves each Provider in parameter
 * order and forwards the values to the static provideCareerTagFeature, which calls the module and
 * rejects a null result. The static method can also be called directly with values that are
 * already resolved, which skips the providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CareerTagFeatureFactory implements Factory<CareerDependencies> {
    /**
     * Module whose createTagCareerDependencies does the assembly; only the reference is kept, so
     * any state the module carries is shared with every other holder of the same instance.
     */
    private final TagFeaturesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    private final Provider<ComponentDependencies> networkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<AdsCoreApi> adsProvider;

    private final Provider<NavigationApi> navigationProvider;

    /**
     * Only stores the references and queries no Provider here, so a failing collaborator surfaces
     * on the first get(), not when the factory is built.
     */
    public CareerTagFeatureFactory(TagFeaturesModule module,
                                   Provider<AppComponent> commonUtilsProvider,
                                   Provider<AnalyticsFeatureApi> analyticsProvider,
                                   Provider<ComponentDependencies> networkProvider,
                                   Provider<CoreSettingsApi> settingsProvider,
                                   Provider<AdsCoreApi> adsProvider,
                                   Provider<NavigationApi> navigationProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it adds no caching, so
     * two calls give two independent factories.
     */
    public static CareerTagFeatureFactory create(TagFeaturesModule module,
                                                 Provider<AppComponent> commonUtilsProvider,
                                                 Provider<AnalyticsFeatureApi> analyticsProvider,
                                                 Provider<ComponentDependencies> networkProvider,
                                                 Provider<CoreSettingsApi> settingsProvider,
                                                 Provider<AdsCoreApi> adsProvider,
                                                 Provider<NavigationApi> navigationProvider) {
        return new CareerTagFeatureFactory(module, commonUtilsProvider, analyticsProvider, networkProvider, settingsProvider, adsProvider, navigationProvider);
    }

    public static CareerDependencies provideCareerTagFeature(TagFeaturesModule module,
                                                             AppComponent commonUtils,
                                                             AnalyticsFeatureApi analytics,
                                                             ComponentDependencies network,
                                                             CoreSettingsApi settings,
                                                             AdsCoreApi ads,
                                                             NavigationApi navigation) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a missing CareerDependencies fails here instead of being handed to the feature.
        return Preconditions.checkNotNullFromProvides(module.createTagCareerDependencies(commonUtils, analytics, network, settings, ads, navigation));
    }

    @Override
    public CareerDependencies get() {
        // Each call resolves all six providers again, left to right in parameter order, and calls
        // the module again; this class keeps no result, and an exception from one provider stops
        // the later ones from being resolved.
        return provideCareerTagFeature(module, commonUtilsProvider.get(), analyticsProvider.get(), networkProvider.get(),
                settingsProvider.get(), adsProvider.get(), navigationProvider.get());
    }
}
