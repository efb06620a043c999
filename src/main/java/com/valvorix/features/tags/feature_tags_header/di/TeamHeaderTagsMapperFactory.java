/*
 * Exposes the module's provideTeamTagsMapper as a Factory for TeamHeaderTagsMapper. get() passes
 * the module and the resolved resource manager to the static proxy, which makes the call and
 * throws NullPointerException on a null result. In the shown component its only consumer is
 * TeamTagsStateFactory.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderTagsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TeamHeaderTagsMapper from the resource manager, which is fetched on each get().
 */
public final class TeamHeaderTagsMapperFactory implements Factory<TeamHeaderTagsMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamHeaderTagsMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamHeaderTagsMapper get() {
    return proxyProvideTeamHeaderTagsMapper(module, resourceManagerProvider.get());
  }

  /**
   * Static entry point called from the component's initialize; it behaves the same as the public
   * constructor.
   */
  public static TeamHeaderTagsMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamHeaderTagsMapperFactory(module, resourceManagerProvider);
  }

  public static TeamHeaderTagsMapper proxyProvideTeamHeaderTagsMapper(FeatureTagsHeaderModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTagsMapper(resourceManager));
  }
}
