/*
 * Supplies PostsDependencies to Dagger from the app component, settings and network collaborators
 * through DependenciesModule.providePostsDependencies. get() resolves the three providers and
 * routes them through the static providePostsFeature, which performs the module call and the null
 * check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsFeatureFactory implements Factory<PostsDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<ComponentDependencies> networkProvider;

    public PostsFeatureFactory(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                               Provider<CoreSettingsApi> settingsProvider, Provider<ComponentDependencies> networkProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    public static PostsFeatureFactory create(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                                             Provider<CoreSettingsApi> settingsProvider, Provider<ComponentDependencies> networkProvider) {
        return new PostsFeatureFactory(module, commonUtilsProvider, settingsProvider, networkProvider);
    }

    public static PostsDependencies providePostsFeature(DependenciesModule module, AppComponent commonUtils,
                                        CoreSettingsApi settings, ComponentDependencies network) {
        // Settings come before network here, the reverse of the content subscriptions assembly, so
        // the order must follow this module method's signature. A null result is turned into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePostsDependencies(commonUtils, settings, network));
    }

    @Override
    public PostsDependencies get() {
        // The providers are resolved on each call in the order common utils, settings, network,
        // and no result is kept.
        return providePostsFeature(module, commonUtilsProvider.get(), settingsProvider.get(), networkProvider.get());
    }
}
