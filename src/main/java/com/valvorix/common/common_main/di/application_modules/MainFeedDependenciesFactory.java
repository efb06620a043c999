/*
 * Produces MainFeedDependencies from an AppComponent, a CoreSettingsApi and a
 * ComponentDependencies, each fetched from its provider on every get() call. The static
 * provideMainFeedDependencies shares its name with the module method it forwards to and adds only
 * the non-null check on the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainFeedDependenciesFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    /**
     * Yields a CoreSettingsApi, which get() casts before the module sees it.
     */
    private final Provider coreSettingsProvider;

    private final Provider componentDependenciesProvider;

    /**
     * Takes positional raw Provider parameters. The same order must hold in create() and get(), or
     * the casts fail at get() time.
     */
    public MainFeedDependenciesFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider coreSettingsProvider, Provider componentDependenciesProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static MainFeedDependenciesFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider coreSettingsProvider, Provider componentDependenciesProvider) {
        return new MainFeedDependenciesFactory(dependenciesModule, appComponentProvider, coreSettingsProvider, componentDependenciesProvider);
    }

    public static MainFeedDependencies provideMainFeedDependencies(DependenciesModule dependenciesModule, AppComponent appComponent, CoreSettingsApi settingsApi, ComponentDependencies component) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideMainFeedDependencies(appComponent, settingsApi, component));
    }

    @Override
    public MainFeedDependencies get() {
        // Evaluation order is AppComponent, then settings, then ComponentDependencies, matching
        // the module method's parameters.
        return provideMainFeedDependencies(this.module, (AppComponent) this.appComponentProvider.get(), (CoreSettingsApi) this.coreSettingsProvider.get(), (ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
