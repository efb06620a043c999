/*
 * Supplies a TeamPopularLineupMapper by passing a ResourceManager to the module's
 * provideTeamPopularLineupUIMapper. The ResourceManager is resolved from its provider on each get,
 * and results are not cached here.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamMapperFactory implements Factory<TeamPopularLineupMapper> {
    private final MatchSquadModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    public TeamMapperFactory(MatchSquadModule component, Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TeamMapperFactory create(MatchSquadModule component, Provider<ResourceManager> resourceManagerProvider) {
        return new TeamMapperFactory(component, resourceManagerProvider);
    }

    public static TeamPopularLineupMapper provide(
            MatchSquadModule component, ResourceManager resourceManager) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // users of the lineup mapper.
        return Preconditions.checkNotNullFromProvides(component.provideTeamPopularLineupUIMapper(resourceManager));
    }

    @Override
    public TeamPopularLineupMapper get() {
        // Resolves the resource manager on every call, so the provider passed to create decides
        // whether the same one is reused.
        return provide(component, resourceManagerProvider.get());
    }
}
