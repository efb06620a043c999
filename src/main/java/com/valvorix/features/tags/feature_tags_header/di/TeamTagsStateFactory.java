/*
 * Produces a TeamHeaderStateReducer through the module's provideTeamTagsState method. get()
 * resolves a TeamHeaderTagsMapper from its provider and passes it to the static proxy, which calls
 * the module and throws NullPointerException if the result is null.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderTagsMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamTagsStateFactory implements Factory<TeamHeaderStateReducer> {
  private final FeatureTagsHeaderModule module;

  /**
   * Queried on every get(); in the component's wiring this reruns TeamHeaderTagsMapperFactory each
   * time.
   */
  private final Provider<TeamHeaderTagsMapper> mapperProvider;

  public TeamTagsStateFactory(FeatureTagsHeaderModule module,
      Provider<TeamHeaderTagsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TeamHeaderStateReducer get() {
    return proxyProvideTeamTagsState(module, mapperProvider.get());
  }

  public static TeamTagsStateFactory create(FeatureTagsHeaderModule module,
      Provider<TeamHeaderTagsMapper> mapperProvider) {
    return new TeamTagsStateFactory(module, mapperProvider);
  }

  public static TeamHeaderStateReducer proxyProvideTeamTagsState(FeatureTagsHeaderModule instance,
      TeamHeaderTagsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTagsState(mapper));
  }
}
