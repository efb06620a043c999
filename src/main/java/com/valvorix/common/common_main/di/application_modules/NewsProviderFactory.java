/*
 * Dagger factory that creates NewsDependencies from a DependenciesModule plus providers for the
 * AppComponent, CoreSettingsApi and the network ComponentDependencies. get resolves them on every
 * call and passes them to provideNews. provideNews forwards them to the module's
 * provideNewsDependencies and throws if it returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class NewsProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppComponent> appComponentProvider;
    private final javax.inject.Provider<ComponentDependencies> componentDependenciesProvider;
    private final DependenciesModule module;
    private final javax.inject.Provider<CoreSettingsApi> settingsProvider;

    /**
     * The order here is app, settings, component dependencies. In DiscussionsProviderFactory,
     * component dependencies come before settings, so call sites must follow each factory's own
     * order.
     */
    public NewsProviderFactory(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<CoreSettingsApi> aVar2, javax.inject.Provider<ComponentDependencies> aVar3) {
        this.module = dependenciesModule;
        this.appComponentProvider = aVar;
        this.settingsProvider = aVar2;
        this.componentDependenciesProvider = aVar3;
    }

    public static NewsProviderFactory create(DependenciesModule dependenciesModule, javax.inject.Provider<AppComponent> aVar, javax.inject.Provider<CoreSettingsApi> aVar2, javax.inject.Provider<ComponentDependencies> aVar3) {
        return new NewsProviderFactory(dependenciesModule, aVar, aVar2, aVar3);
    }

    public static NewsDependencies provideNews(DependenciesModule dependenciesModule, AppComponent appComponent, CoreSettingsApi coreSettingsApi, ComponentDependencies componentDependencies) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(dependenciesModule.provideNewsDependencies(appComponent, coreSettingsApi, componentDependencies));
    }

    @Override // javax.inject.Provider
    public NewsDependencies get() {
        // The providers are queried in the constructor's order, which is also the order that
        // provideNews and the module method take.
        return provideNews(this.module, this.appComponentProvider.get(), this.settingsProvider.get(), this.componentDependenciesProvider.get());
    }
}
