/*
 * Builds a MatchFactoidsUIMapper from the module and a ResourceManager provider. It goes through
 * provideMatchStatusUIMapper, which calls the module's provideMatchFactoidsUIMapper and throws
 * NullPointerException if that returns null. MatchHomeViewMapperFactory takes this type as its
 * eleventh mapper.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchStatusUIMapperFactory implements Factory<MatchFactoidsUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchStatusUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static MatchStatusUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new MatchStatusUIMapperFactory(module, provider);
    }

    public static MatchFactoidsUIMapper provideMatchStatusUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchFactoidsUIMapper(resourceManager));
    }

    @Override
    public MatchFactoidsUIMapper get() {
        // The resource manager is fetched and the module is called again on each request. This
        // factory keeps no copy.
        return provideMatchStatusUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
