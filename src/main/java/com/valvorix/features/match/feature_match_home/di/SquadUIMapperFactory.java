/*
 * Builds a MatchSquadCommonUIMapper from the module and a ResourceManager provider, calling the
 * module's provideMatchSquadCommonUIMapper. A null result throws NullPointerException. Three
 * sibling factories take this type as an input: MatchDetailsUIMapperFactory,
 * MatchSquadLineUpUIMapperFactory and SquadContentUIMapperFactory.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadUIMapperFactory implements Factory<MatchSquadCommonUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static SquadUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new SquadUIMapperFactory(module, provider);
    }

    public static MatchSquadCommonUIMapper provideSquadUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchSquadCommonUIMapper(resourceManager));
    }

    @Override
    public MatchSquadCommonUIMapper get() {
        // The resource manager is resolved before the module call, on each request.
        return provideSquadUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
