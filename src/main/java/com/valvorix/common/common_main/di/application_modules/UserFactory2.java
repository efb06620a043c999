/*
 * Builds UserDependencies by passing network ComponentDependencies, an AppComponent and a
 * CoreSettingsApi to DependenciesModule.provideUserDependencies. The network input comes first
 * here, so the order differs from TransfersFactory2 and BestPostsFactory even though the three
 * types are the same. get() resolves the providers in that order and routes through the static
 * proxyProvideUser, which rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFactory2 implements Factory<UserDependencies> {
    private final DependenciesModule module;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    /**
     * Stores the providers unresolved; construction triggers no lookups.
     */
    public UserFactory2(DependenciesModule module,
                        Provider<ComponentDependencies> coreNetworkProvider,
                        Provider<AppComponent> commonUtilsProvider,
                        Provider<CoreSettingsApi> settingsProvider) {
        this.module = module;
        this.coreNetworkProvider = coreNetworkProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static UserFactory2 create(DependenciesModule module,
                                      Provider<ComponentDependencies> coreNetworkProvider,
                                      Provider<AppComponent> commonUtilsProvider,
                                      Provider<CoreSettingsApi> settingsProvider) {
        return new UserFactory2(module, coreNetworkProvider, commonUtilsProvider, settingsProvider);
    }

    public static UserDependencies proxyProvideUser(DependenciesModule instance,
                                                    ComponentDependencies coreNetworkComponentDependencies,
                                                    AppComponent commonUtilsComponent,
                                                    CoreSettingsApi coreSettingsApi) {
        // A null from provideUserDependencies is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserDependencies(coreNetworkComponentDependencies, commonUtilsComponent, coreSettingsApi));
    }

    @Override
    public UserDependencies get() {
        // Makes three lookups per call, network first. Nothing is cached, so each get() invokes
        // the module again.
        return proxyProvideUser(module, coreNetworkProvider.get(), commonUtilsProvider.get(), settingsProvider.get());
    }
}
