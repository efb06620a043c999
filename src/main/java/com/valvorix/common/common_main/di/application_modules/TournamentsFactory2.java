/*
 * Supplies TournamentsDependencies from TournamentsModule.provideTournamentsFeatureApi, feeding it
 * ten collaborators: utilities, network dependencies, core settings, the navigation API,
 * analytics, countries, discussions, the user provider and two ad types. The constructor captures
 * the ten providers once. get() resolves them all on every call, in declaration order, and
 * forwards them to the static proxyProvideTournaments, which calls the module and rejects a null
 * result. Because the factory is tied to TournamentsModule, create must receive that module type.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.countries.di.CountriesDependency;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsFactory2 implements Factory<TournamentsDependencies> {
    /**
     * Receiver for provideTournamentsFeatureApi; the same instance serves every get().
     */
    private final TournamentsModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    /**
     * Supplies the network ComponentDependencies, the second module argument.
     */
    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<NavigationApi> navigationApiProvider;

    private final Provider<AnalyticsFeatureApi> analyticsProvider;

    /**
     * CountriesDependency, DiscussionsComponent and UserProvider follow as the sixth to eighth
     * module arguments.
     */
    private final Provider<CountriesDependency> countriesProvider;

    private final Provider<DiscussionsComponent> discussionsProvider;

    private final Provider<UserProvider> userProvider;

    /**
     * adsProvider yields AdsComponent from common_bl, while coreAdsProvider yields AdsCoreApi.
     * Both are passed, ninth and tenth, as separate arguments.
     */
    private final Provider<AdsComponent> adsProvider;

    private final Provider<AdsCoreApi> coreAdsProvider;

    /**
     * Stores the providers unresolved, so constructing the factory never creates any collaborator.
     * A null provider fails only later, at get().
     */
    public TournamentsFactory2(TournamentsModule module,
                               Provider<AppComponent> commonUtilsProvider,
                               Provider<ComponentDependencies> coreNetworkProvider,
                               Provider<CoreSettingsApi> settingsProvider,
                               Provider<NavigationApi> navigationApiProvider,
                               Provider<AnalyticsFeatureApi> analyticsProvider,
                               Provider<CountriesDependency> countriesProvider,
                               Provider<DiscussionsComponent> discussionsProvider,
                               Provider<UserProvider> userProvider,
                               Provider<AdsComponent> adsProvider,
                               Provider<AdsCoreApi> coreAdsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
        this.settingsProvider = settingsProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.countriesProvider = countriesProvider;
        this.discussionsProvider = discussionsProvider;
        this.userProvider = userProvider;
        this.adsProvider = adsProvider;
        this.coreAdsProvider = coreAdsProvider;
    }

    /**
     * Static wrapper that forwards eleven arguments, module first, to the constructor unchanged.
     */
    public static TournamentsFactory2 create(TournamentsModule module,
                                             Provider<AppComponent> commonUtilsProvider,
                                             Provider<ComponentDependencies> coreNetworkProvider,
                                             Provider<CoreSettingsApi> settingsProvider,
                                             Provider<NavigationApi> navigationApiProvider,
                                             Provider<AnalyticsFeatureApi> analyticsProvider,
                                             Provider<CountriesDependency> countriesProvider,
                                             Provider<DiscussionsComponent> discussionsProvider,
                                             Provider<UserProvider> userProvider,
                                             Provider<AdsComponent> adsProvider,
                                             Provider<AdsCoreApi> coreAdsProvider) {
        return new TournamentsFactory2(module,
                commonUtilsProvider,
                coreNetworkProvider,
                settingsProvider,
                navigationApiProvider,
                analyticsProvider,
                countriesProvider,
                discussionsProvider,
                userProvider,
                adsProvider,
                coreAdsProvider);
    }

    /**
     * Accepts resolved instances, so a caller can invoke the module without providers. The
     * parameter order mirrors provideTournamentsFeatureApi, with commonUtilsComponent first and
     * adsCoreApi last.
     */
    public static TournamentsDependencies proxyProvideTournaments(TournamentsModule instance,
                                                                  AppComponent commonUtilsComponent,
                                                                  ComponentDependencies coreNetworkComponentDependencies,
                                                                  CoreSettingsApi coreSettingsApi,
                                                                  NavigationApi navigationApi,
                                                                  AnalyticsFeatureApi analyticsFeatureApi,
                                                                  CountriesDependency countriesDependency,
                                                                  DiscussionsComponent discussionsComponent,
                                                                  UserProvider userProvider,
                                                                  AdsComponent adsComponent,
                                                                  AdsCoreApi adsCoreApi) {
        // checkNotNullFromProvides turns a null from provideTournamentsFeatureApi into a
        // NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentsFeatureApi(commonUtilsComponent,
                coreNetworkComponentDependencies,
                coreSettingsApi,
                navigationApi,
                analyticsFeatureApi,
                countriesDependency,
                discussionsComponent,
                userProvider,
                adsComponent,
                adsCoreApi));
    }

    @Override
    public TournamentsDependencies get() {
        // Ten provider lookups run left to right before the module call. If analyticsProvider, the
        // fifth, throws, the remaining five are skipped. When nothing throws, two get() calls cost
        // twenty lookups and two module calls.
        return proxyProvideTournaments(module,
                commonUtilsProvider.get(),
                coreNetworkProvider.get(),
                settingsProvider.get(),
                navigationApiProvider.get(),
                analyticsProvider.get(),
                countriesProvider.get(),
                discussionsProvider.get(),
                userProvider.get(),
                adsProvider.get(),
                coreAdsProvider.get());
    }
}
