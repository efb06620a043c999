/*
 * Dagger factory for the team matches state reducer. get first resolves a team UI mapper from its
 * provider, then passes it to the static provide method, which asks the module for a reducer built
 * on that mapper. The component creates this factory only after the mapper provider exists.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TeamTagMatchesUIMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamStateReducerFactory implements Factory<TagTeamMatchesStateReducer> {
    private final TagMatchesModule module;
    private final Provider<TeamTagMatchesUIMapper> mapperProvider;

    public TeamStateReducerFactory(TagMatchesModule module, Provider<TeamTagMatchesUIMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TagTeamMatchesStateReducer get() {
        // Resolves the mapper and calls the module on each get, so every reducer is built with a
        // freshly resolved mapper.
        return provideTeamStateReducer(module, mapperProvider.get());
    }

    public static TeamStateReducerFactory create(TagMatchesModule module, Provider<TeamTagMatchesUIMapper> mapperProvider) {
        return new TeamStateReducerFactory(module, mapperProvider);
    }

    public static TagTeamMatchesStateReducer provideTeamStateReducer(TagMatchesModule instance, TeamTagMatchesUIMapper mapper) {
        // Throws if the module returns null, so callers never receive a null reducer.
        return Preconditions.checkNotNullFromProvides(instance.provideTagTeamMatchesStateReducer(mapper));
    }
}
