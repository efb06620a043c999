/*
 * Supplies PlayersFeature by passing three provider values, an AppComponent, a
 * ComponentDependencies and a CoreSettingsApi, to DependenciesModule.providePlayersFeature. The
 * constructor and create only store references. Each get call reads the three providers again and
 * calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersFeature;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayersFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider utilsProvider;
    private final Provider networkProvider;
    /**
     * Must yield a CoreSettingsApi, while networkProvider yields a ComponentDependencies; the raw
     * types leave the casts in get as the only check.
     */
    private final Provider settingsProvider;

    public PlayersFeatureFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PlayersFeatureFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider) {
        return new PlayersFeatureFactory(dependenciesModule, utilsProvider, networkProvider, settingsProvider);
    }

    public static PlayersFeature providePlayersFeature(DependenciesModule dependenciesModule, AppComponent appComponent, ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi) {
        // A null result from the module raises NullPointerException here instead of reaching the
        // players feature.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.providePlayersFeature(appComponent, componentDependencies, coreSettingsApi));
    }

    @Override
    public PlayersFeature get() {
        // The arguments follow providePlayersFeature's parameter order: utils, then network, then
        // settings. They are read left to right, so if one provider throws, the providers after it
        // are never read.
        return providePlayersFeature(module, (AppComponent) utilsProvider.get(), (ComponentDependencies) networkProvider.get(), (CoreSettingsApi) settingsProvider.get());
    }
}
