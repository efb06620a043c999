/*
 * Produces BestPostsDependencies by passing an AppComponent, a CoreSettingsApi and network
 * ComponentDependencies to DependenciesModule.provideBestPostsDependencies. get() resolves the
 * three providers in that order and routes through the static proxyProvideBestPosts, which adds a
 * non-null check on the module's result. Nothing is cached here, so each get() yields whatever the
 * module returns on that call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsFactory implements Factory<BestPostsDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    /**
     * Keeps the providers unresolved; they are queried only inside get().
     */
    public BestPostsFactory(DependenciesModule module,
                            Provider<AppComponent> commonUtilsProvider,
                            Provider<CoreSettingsApi> settingsProvider,
                            Provider<ComponentDependencies> coreNetworkProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
    }

    public static BestPostsDependencies proxyProvideBestPosts(DependenciesModule instance,
                                                              AppComponent commonUtilsComponent,
                                                              CoreSettingsApi coreSettingsApi,
                                                              ComponentDependencies coreNetworkComponentDependencies) {
        // If the module returns null, this throws a NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideBestPostsDependencies(commonUtilsComponent, coreSettingsApi, coreNetworkComponentDependencies));
    }

    public static BestPostsFactory create(DependenciesModule module,
                                          Provider<AppComponent> commonUtilsProvider,
                                          Provider<CoreSettingsApi> settingsProvider,
                                          Provider<ComponentDependencies> coreNetworkProvider) {
        return new BestPostsFactory(module, commonUtilsProvider, settingsProvider, coreNetworkProvider);
    }

    @Override
    public BestPostsDependencies get() {
        // Each call makes three provider lookups. Two get() calls cost six lookups and two module
        // calls, unless the providers themselves reuse instances.
        return proxyProvideBestPosts(module, commonUtilsProvider.get(), settingsProvider.get(), coreNetworkProvider.get());
    }
}
