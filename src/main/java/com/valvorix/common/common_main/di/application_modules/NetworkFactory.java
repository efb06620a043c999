/*
 * Turns a NetworkDependencies from its single provider into a ComponentDependencies by calling
 * AppServicesModule.provideNetworkCoreApi. ComponentDependencies is the type that several
 * factories in this package cast their networkProvider results to.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_network.di.NetworkDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkFactory implements Factory {
    private final AppServicesModule module;
    private final Provider networkModuleProvider;

    public NetworkFactory(AppServicesModule module, Provider networkModuleProvider) {
        this.module = module;
        this.networkModuleProvider = networkModuleProvider;
    }

    public static NetworkFactory create(AppServicesModule module, Provider networkModuleProvider) {
        return new NetworkFactory(module, networkModuleProvider);
    }

    public static ComponentDependencies provideNetwork(AppServicesModule module, NetworkDependencies networkDependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkCoreApi(networkDependencies));
    }

    @Override
    public ComponentDependencies get() {
        // provideNetwork rejects a null from the module. Each call rebuilds the result from a
        // fresh provider lookup.
        return provideNetwork(module, (NetworkDependencies) networkModuleProvider.get());
    }
}
