/*
 * Produces a StatLabelMapper by taking a ResourceManager from its provider and passing it to the
 * module's provideRankStatsAttributeMapper, rejecting a null result. StatLabelMapper is also the
 * type RankStatsFormatterFactory asks its second provider for.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory2 implements Factory<StatLabelMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public RankStatsMapperFactory2(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public StatLabelMapper get() {
    // Each call fetches a value from the provider and calls the module again, because this class
    // keeps no mapper of its own.
    return provideRankStatsMapper(module, resourceManagerProvider.get());
  }

  public static RankStatsMapperFactory2 create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new RankStatsMapperFactory2(module, resourceManagerProvider);
  }

  public static StatLabelMapper provideRankStatsMapper(FeatureTagSquadModule instance,
      ResourceManager resourceManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRankStatsAttributeMapper(resourceManager));
  }
}
