package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamTagsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TeamTagsMapper from the resource manager, which is fetched on each get().
 */
public final class TeamHeaderTagsMapperFactory implements Factory<TeamTagsMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamHeaderTagsMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamTagsMapper get() {
    return proxyProvideTeamHeaderTagsMapper(module, resourceManagerProvider.get());
  }

  public static TeamHeaderTagsMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamHeaderTagsMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Delegates to provideTeamTagsMapper; null is not accepted.
   */
  public static TeamTagsMapper proxyProvideTeamHeaderTagsMapper(FeatureTagsHeaderModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTagsMapper(resourceManager));
  }
}
