package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamTagsMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the team state updater, taking a new mapper from the provider on every call.
 */
public final class TeamTagsStateFactory implements Factory<TeamHeaderStateUpdater> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TeamTagsMapper> mapperProvider;

  public TeamTagsStateFactory(FeatureTagsHeaderModule module,
      Provider<TeamTagsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TeamHeaderStateUpdater get() {
    return proxyProvideTeamTagsState(module, mapperProvider.get());
  }

  public static TeamTagsStateFactory create(FeatureTagsHeaderModule module,
      Provider<TeamTagsMapper> mapperProvider) {
    return new TeamTagsStateFactory(module, mapperProvider);
  }

  /**
   * A null from provideTeamTagsState throws here rather than reaching the view model.
   */
  public static TeamHeaderStateUpdater proxyProvideTeamTagsState(FeatureTagsHeaderModule instance,
      TeamTagsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTagsState(mapper));
  }
}
