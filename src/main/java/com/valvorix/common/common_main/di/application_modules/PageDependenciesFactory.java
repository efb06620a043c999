/*
 * Produces a PageDependencies through DependenciesModule each time get is called. It keeps the
 * module and three unresolved providers and reads them only in get. There it casts the results and
 * hands them to the static providePageFeature, which calls providePageDependencies and rejects a
 * null return. create and the constructor build the same factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PageDependencies from app utilities, core settings and network dependencies using
 * DependenciesModule.
 */
public final class PageDependenciesFactory implements Factory {
    /**
     * The module is fixed at construction and used by every get call.
     */
    private final DependenciesModule module;
    /**
     * Raw Provider fields: their element types are enforced only by the casts in get, where a
     * mismatch fails with ClassCastException.
     */
    private final Provider utilsProvider;
    private final Provider settingsProvider;
    private final Provider networkProvider;

    public PageDependenciesFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider networkProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    public static PageDependenciesFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider settingsProvider, Provider networkProvider) {
        return new PageDependenciesFactory(dependenciesModule, utilsProvider, settingsProvider, networkProvider);
    }

    /**
     * Argument order is utilities, settings, network, and must stay in line with
     * providePageFeature's signature.
     */
    public static PageDependencies providePageFeature(DependenciesModule dependenciesModule, AppComponent appComponent, CoreSettingsApi coreSettingsApi, ComponentDependencies componentDependencies) {
        // Throws NullPointerException if providePageDependencies returns null, so get never hands
        // out null.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.providePageDependencies(appComponent, coreSettingsApi, componentDependencies));
    }

    @Override
    public PageDependencies get() {
        // All three providers are read on every call, so each get() may build a new
        // PageDependencies unless the binding is scoped elsewhere.
        return providePageFeature(module, (AppComponent) utilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get());
    }
}
