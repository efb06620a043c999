/*
 * Builds the squad tag feature's SquadComponentDependencies by passing seven collaborators to
 * TagFeaturesModule.createTagSquadDependencies. Construction stores the module and one Provider
 * per collaborator. get() resolves them in parameter order and delegates to the static
 * provideSquadTagFeature, which calls the module and rejects a null result. Compared with the
 * career tag assembly, this one takes the ads component instead of the core ads API and also needs
 * the teams component.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadTagFeatureFactory implements Factory<SquadComponentDependencies> {
    private final TagFeaturesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    private final Provider<ComponentDependencies> networkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    /**
     * Typed AdsComponent, not the AdsCoreApi that the career tag assembly uses in the same slot.
     */
    private final Provider<AdsComponent> adsProvider;

    private final Provider<NavigationApi> navigationProvider;

    /**
     * Teams component, resolved last and passed last to the module.
     */
    private final Provider<TeamsComponent> teamsProvider;

    /**
     * Only stores the references; nothing is resolved until get().
     */
    public SquadTagFeatureFactory(TagFeaturesModule module, Provider<AppComponent> commonUtilsProvider,
                                  Provider<AnalyticsFeatureApi> analyticsProvider, Provider<ComponentDependencies> networkProvider,
                                  Provider<CoreSettingsApi> settingsProvider, Provider<AdsComponent> adsProvider, Provider<NavigationApi> navigationProvider,
                                  Provider<TeamsComponent> teamsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.navigationProvider = navigationProvider;
        this.teamsProvider = teamsProvider;
    }

    public static SquadTagFeatureFactory create(TagFeaturesModule module, Provider<AppComponent> commonUtilsProvider,
                                                Provider<AnalyticsFeatureApi> analyticsProvider, Provider<ComponentDependencies> networkProvider,
                                                Provider<CoreSettingsApi> settingsProvider, Provider<AdsComponent> adsProvider,
                                                Provider<NavigationApi> navigationProvider, Provider<TeamsComponent> teamsProvider) {
        return new SquadTagFeatureFactory(module, commonUtilsProvider, analyticsProvider, networkProvider,
                settingsProvider, adsProvider, navigationProvider, teamsProvider);
    }

    public static SquadComponentDependencies provideSquadTagFeature(TagFeaturesModule module, AppComponent commonUtils,
                                                                    AnalyticsFeatureApi analytics, ComponentDependencies network,
                                                                    CoreSettingsApi settings, AdsComponent ads, NavigationApi navigation,
                                                                    TeamsComponent teams) {
        // A null from createTagSquadDependencies becomes a NullPointerException here, so the squad
        // feature never receives null dependencies.
        return Preconditions.checkNotNullFromProvides(module.createTagSquadDependencies(commonUtils, analytics, network, settings, ads, navigation, teams));
    }

    @Override
    public SquadComponentDependencies get() {
        // Each call resolves all seven providers left to right and invokes the module again. An
        // exception in one provider stops the later ones from being resolved, and this class
        // caches no result.
        return provideSquadTagFeature(module, commonUtilsProvider.get(), analyticsProvider.get(), networkProvider.get(),
                settingsProvider.get(), adsProvider.get(), navigationProvider.get(), teamsProvider.get());
    }
}
