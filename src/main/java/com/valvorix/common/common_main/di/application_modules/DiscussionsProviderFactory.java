/*
 * Dagger factory producing DiscussionsDependencies from a DependenciesModule and three providers:
 * the AppComponent, the network ComponentDependencies and CoreSettingsApi. get resolves all three
 * on each call and hands them to provideDiscussions. provideDiscussions asks the module for the
 * dependencies and throws if it returns null. create mirrors the constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class DiscussionsProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppComponent> appComponentProvider;
    private final javax.inject.Provider<ComponentDependencies> componentDependenciesProvider;
    private final DependenciesModule module;
    private final javax.inject.Provider<CoreSettingsApi> settingsProvider;

    /**
     * Arguments map by position: aVar to appComponentProvider, aVar2 to
     * componentDependenciesProvider and aVar3 to settingsProvider. Each field has its own provider
     * type, so swapping two arguments does not compile.
     */
    public DiscussionsProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<ComponentDependencies> aVar2, javax.inject.Provider<CoreSettingsApi> aVar3) {
        this.module = dependenciesModule;
        this.appComponentProvider = aVar;
        this.componentDependenciesProvider = aVar2;
        this.settingsProvider = aVar3;
    }

    public static DiscussionsProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<ComponentDependencies> aVar2, javax.inject.Provider<CoreSettingsApi> aVar3) {
        return new DiscussionsProviderFactory(dependenciesModule, aVar, aVar2, aVar3);
    }

    public static DiscussionsDependencies provideDiscussions(DependenciesModule dependenciesModule, AppComponent appComponent, ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi) {
        // The module takes the arguments in this same order, and the Preconditions.checkNotNullFromProvides wrapper checks the
        // returned value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.provideDiscussionsDependencies(appComponent, componentDependencies, coreSettingsApi));
    }

    @Override // javax.inject.Provider
    public DiscussionsDependencies get() {
        // The three providers are called left to right before the module runs, and a throwing
        // provider stops the chain at that point.
        return provideDiscussions(this.module, this.appComponentProvider.get(), this.componentDependenciesProvider.get(), this.settingsProvider.get());
    }
}
