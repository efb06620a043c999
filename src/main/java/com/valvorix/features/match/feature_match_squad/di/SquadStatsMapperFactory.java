/*
 * Dagger factory for the teams short-info mapper of the squad screen, built by
 * MatchSquadModule.provideMatchSquadTeamsShortInfoUIMapper from the resource manager alone. Each
 * get resolves the manager and calls the module again with no caching; in the squad component the
 * result is one of the screen mapper's inputs.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadTeamsShortInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadStatsMapperFactory implements Factory<MatchSquadTeamsShortInfoMapper> {

    private final MatchSquadModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadStatsMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        this.module = moduleParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
    }

    @Override
    public MatchSquadTeamsShortInfoMapper get() {
        return provideSquadStatsMapper(module, resourceManagerProvider.get());
    }

    /**
     * Builds a new factory on each call; the squad component calls it once during initialize.
     */
    public static SquadStatsMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        return new SquadStatsMapperFactory(moduleParam, resourceManagerProviderParam);
    }

    public static MatchSquadTeamsShortInfoMapper provideSquadStatsMapper(
            final MatchSquadModule instance,
            final ResourceManager resourceManager
    ) {
        // Checked against null by checkNotNullFromProvides, which throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadTeamsShortInfoUIMapper(resourceManager));
    }
}
