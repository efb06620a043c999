/*
 * Supplies TagMatchesDependencies by reading eight providers and passing their values, with a
 * TagFeaturesModule, to createTagMatchesDependencies. Construction only stores the module and the
 * providers. Each get call reads every provider again and calls the module again, so the factory
 * caches nothing. The static provideTagMatchesFeature holds the module call and its null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagMatchesFeatureFactory implements Factory {
    /**
     * Holds a TagFeaturesModule, not the DependenciesModule used by the other feature factories in
     * this package.
     */
    private final TagFeaturesModule tagMatchesModule;
    private final Provider utilsProvider;
    private final Provider navigationProvider;
    private final Provider analyticsProvider;
    private final Provider settingsProvider;
    /**
     * Must yield an AdsCoreApi, while adsProvider must yield an AdsComponent. With raw providers,
     * swapping them still compiles and fails only at run time, at the casts in get.
     */
    private final Provider coreAdsProvider;
    private final Provider adsProvider;
    private final Provider pageProvider;
    private final Provider matchesProvider;

    public TagMatchesFeatureFactory(TagFeaturesModule tagFeaturesModule, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider coreAdsProvider, Provider adsProvider, Provider pageProvider, Provider matchesProvider) {
        this.tagMatchesModule = tagFeaturesModule;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.coreAdsProvider = coreAdsProvider;
        this.adsProvider = adsProvider;
        this.pageProvider = pageProvider;
        this.matchesProvider = matchesProvider;
    }

    public static TagMatchesFeatureFactory create(TagFeaturesModule tagFeaturesModule, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider coreAdsProvider, Provider adsProvider, Provider pageProvider, Provider matchesProvider) {
        return new TagMatchesFeatureFactory(tagFeaturesModule, utilsProvider, navigationProvider, analyticsProvider, settingsProvider, coreAdsProvider, adsProvider, pageProvider, matchesProvider);
    }

    public static TagMatchesDependencies provideTagMatchesFeature(TagFeaturesModule tagFeaturesModule, AppComponent appComponent, NavigationApi navigationApi, AnalyticsFeatureApi analyticsFeatureApi, CoreSettingsApi coreSettingsApi, AdsCoreApi adsCoreApi, AdsComponent adsComponent, PageComponent pageComponent, MatchesComponent matchesComponent) {
        // The eight values reach the module in this method's parameter order.
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(tagFeaturesModule.createTagMatchesDependencies(appComponent, navigationApi, analyticsFeatureApi, coreSettingsApi, adsCoreApi, adsComponent, pageComponent, matchesComponent));
    }

    @Override
    public TagMatchesDependencies get() {
        // Providers are read left to right, from utils to matches. Each cast must match the
        // parameter at the same position in provideTagMatchesFeature, and a mismatch throws
        // ClassCastException before the module is called.
        return provideTagMatchesFeature(tagMatchesModule, (AppComponent) utilsProvider.get(), (NavigationApi) navigationProvider.get(), (AnalyticsFeatureApi) analyticsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (AdsCoreApi) coreAdsProvider.get(), (AdsComponent) adsProvider.get(), (PageComponent) pageProvider.get(), (MatchesComponent) matchesProvider.get());
    }
}
