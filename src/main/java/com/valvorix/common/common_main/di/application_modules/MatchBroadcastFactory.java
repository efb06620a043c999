/*
 * Provides MatchBroadcastModuleDependencies. get() resolves five providers into local variables:
 * app utilities, navigation, network dependencies, core settings and an AdsComponent. It then
 * calls provideMatchBroadcast, which passes them to
 * DependenciesModule.provideMatchBroadcastModuleDependencies and guards against a null result.
 * Each get() call repeats the whole resolution.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastModuleDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchBroadcastFactory implements Factory {
    private final DependenciesModule module;
    private final Provider utilsProvider;
    private final Provider navigationProvider;
    private final Provider networkProvider;
    private final Provider settingsProvider;
    /**
     * Cast to AdsComponent in get(). The adsProvider fields of FeedPostFactory and
     * TagTransfersFactory are cast to AdsCoreApi instead, so the same field name does not imply
     * the same type across these factories.
     */
    private final Provider adsProvider;

    /**
     * Navigation comes before network in this order. create must keep the identical order so that
     * each provider lands in the field get() casts it from.
     */
    public MatchBroadcastFactory(
            DependenciesModule module,
            Provider utilsProvider,
            Provider navigationProvider,
            Provider networkProvider,
            Provider settingsProvider,
            Provider adsProvider
    ) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
    }

    public static MatchBroadcastFactory create(
            DependenciesModule module,
            Provider utilsProvider,
            Provider navigationProvider,
            Provider networkProvider,
            Provider settingsProvider,
            Provider adsProvider
    ) {
        return new MatchBroadcastFactory(
                module,
                utilsProvider,
                navigationProvider,
                networkProvider,
                settingsProvider,
                adsProvider
        );
    }

    /**
     * The order here mirrors the constructor. Any reordering must be applied to the module call
     * below and to get() together.
     */
    public static MatchBroadcastModuleDependencies provideMatchBroadcast(
            DependenciesModule module,
            AppComponent appComponent,
            NavigationApi navigationApi,
            ComponentDependencies networkDependencies,
            CoreSettingsApi settingsApi,
            AdsComponent adsComponent
    ) {
        return Preconditions.checkNotNullFromProvides(
                module.provideMatchBroadcastModuleDependencies(
                        appComponent,
                        navigationApi,
                        networkDependencies,
                        settingsApi,
                        adsComponent
                )
        );
    }

    @Override
    public MatchBroadcastModuleDependencies get() {
        // Locals are resolved in the order listed: the utilities provider is queried first and the
        // ads provider last. If an earlier provider fails, the later ones are never called.
        AppComponent appComponent = (AppComponent) utilsProvider.get();

        NavigationApi navigationApi = (NavigationApi) navigationProvider.get();

        ComponentDependencies networkDependencies = (ComponentDependencies) networkProvider.get();
        CoreSettingsApi coreSettingsApi = (CoreSettingsApi) settingsProvider.get();

        AdsComponent adsComponent = (AdsComponent) adsProvider.get();

        return provideMatchBroadcast(
                module,
                appComponent,
                navigationApi,
                networkDependencies,
                coreSettingsApi,
                adsComponent
        );
    }
}
