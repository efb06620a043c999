/*
 * Builds a BroadcastUIMapper from the module and a ResourceManager provider. The module's
 * provideMatchBroadcastMessageUIMapper does the construction, and a null result throws
 * NullPointerException. MatchHomeMapperFactory consumes this type to make the broadcast widget
 * mapper.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchInfoUIMapperFactory implements Factory<BroadcastUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchInfoUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static MatchInfoUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new MatchInfoUIMapperFactory(module, provider);
    }

    public static BroadcastUIMapper provideMatchInfoUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        // Static path lets generated code build the mapper without a factory instance. It uses the
        // same null check as get.
        return Preconditions.checkNotNullFromProvides(module.provideMatchBroadcastMessageUIMapper(resourceManager));
    }

    @Override
    public BroadcastUIMapper get() {
        // Resolves the resource manager each call, then asks the module again.
        return provideMatchInfoUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
