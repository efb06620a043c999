/*
 * Dagger factory for the popular-lineup part of the squad screen, returned as a
 * MatchSquadPopularLineupMapper that MatchSquadModule builds from a team popular-lineup mapper and
 * the resource manager. Each get resolves both providers and calls the module again, keeping no
 * cached instance; the static provideSquadPresenterMapper makes the same call with resolved
 * objects.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPopularLineupMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadPresenterMapperFactory implements Factory<MatchSquadPopularLineupMapper> {

    private final MatchSquadModule module;

    /**
     * In the squad component this is fed by the team mapper provider, so each get here also
     * triggers a get on that provider.
     */
    private final Provider<TeamPopularLineupMapper> teamUiMapperProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadPresenterMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<TeamPopularLineupMapper> teamUiMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        this.module = moduleParam;
        this.teamUiMapperProvider = teamUiMapperProviderParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
    }

    @Override
    public MatchSquadPopularLineupMapper get() {
        // The team mapper is resolved before the resource manager.
        return provideSquadPresenterMapper(module, teamUiMapperProvider.get(), resourceManagerProvider.get());
    }

    public static SquadPresenterMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<TeamPopularLineupMapper> teamUiMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        return new SquadPresenterMapperFactory(moduleParam, teamUiMapperProviderParam, resourceManagerProviderParam);
    }

    public static MatchSquadPopularLineupMapper provideSquadPresenterMapper(
            final MatchSquadModule instance,
            final TeamPopularLineupMapper mapper,
            final ResourceManager resourceManager
    ) {
        // A null from provideMatchSquadTeamsPopularLineupUIMapper becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadTeamsPopularLineupUIMapper(mapper, resourceManager));
    }
}
