/*
 * Dagger factory that builds NetworkDependencies through a DependenciesModule from four inputs:
 * the settings API, the list state source, a Context and the AppComponent. get resolves the four
 * providers on each call and passes them to provideNetwork. provideNetwork calls the module's
 * networkCoreDependencies and rejects a null result. create takes the same arguments as the
 * constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.NetworkDependencies;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class NetworkProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppComponent> appComponentProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final DependenciesModule module;
    private final javax.inject.Provider<CoreSettingsApi> settingsProvider;
    private final javax.inject.Provider<ListStateSource> listStateProvider;

    /**
     * The parameters run settings, list state, context, app component, which is not the field
     * declaration order. get reads the providers in this same order, and the module receives the
     * values in it too.
     */
    public NetworkProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<CoreSettingsApi> aVar, javax.inject.Provider<ListStateSource> aVar2, javax.inject.Provider<Context> aVar3, javax.inject.Provider<AppComponent> aVar4) {
        this.module = dependenciesModule;
        this.settingsProvider = aVar;
        this.listStateProvider = aVar2;
        this.contextProvider = aVar3;
        this.appComponentProvider = aVar4;
    }

    public static NetworkProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<CoreSettingsApi> aVar, javax.inject.Provider<ListStateSource> aVar2, javax.inject.Provider<Context> aVar3, javax.inject.Provider<AppComponent> aVar4) {
        return new NetworkProviderFactory(dependenciesModule, aVar, aVar2, aVar3, aVar4);
    }

    public static NetworkDependencies provideNetwork(DependenciesModule dependenciesModule, CoreSettingsApi coreSettingsApi, ListStateSource listStateSource, Context context, AppComponent appComponent) {
        // A null from the module makes Preconditions.checkNotNullFromProvides throw, so get never
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.networkCoreDependencies(coreSettingsApi, listStateSource, context, appComponent));
    }

    @Override // javax.inject.Provider
    public NetworkDependencies get() {
        return provideNetwork(this.module, this.settingsProvider.get(), this.listStateProvider.get(), this.contextProvider.get(), this.appComponentProvider.get());
    }
}
