/*
 * Supplies a TeamPopularLineupMapper, built by the module's provideTeamPopularLineupUIMapper from
 * a ResourceManager taken from its provider. It is the team mapper type TagSquadStateMapperFactory
 * asks for.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamMapperFactory implements Factory<TeamPopularLineupMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamMapperFactory(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamPopularLineupMapper get() {
    // Resolves the ResourceManager on each call and keeps no built mapper, so every call reaches
    // the module.
    return provideTeamMapper(module, resourceManagerProvider.get());
  }

  public static TeamMapperFactory create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamMapperFactory(module, resourceManagerProvider);
  }

  public static TeamPopularLineupMapper provideTeamMapper(FeatureTagSquadModule instance,
      ResourceManager resourceManager) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamPopularLineupUIMapper(resourceManager));
  }
}
