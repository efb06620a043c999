/*
 * Builds a RankStatsGroupMapper: get() takes a ResourceManager and a StatLabelMapper from their
 * providers and hands both to the module's provideRankStatsUIMapper. The static create method
 * wraps the module and providers in a new factory. The static provide method lets a caller that
 * already holds the two instances reach the module directly, with the same null check.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsFormatterFactory implements Factory<RankStatsGroupMapper> {
  private final FeatureTagSquadModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<StatLabelMapper> statLabelMapperProvider;

  public RankStatsFormatterFactory(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StatLabelMapper> statLabelMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.statLabelMapperProvider = statLabelMapperProvider;
  }

  @Override
  public RankStatsGroupMapper get() {
    // Java evaluates arguments left to right, so the ResourceManager provider is always asked
    // before the StatLabelMapper provider; nothing is cached between calls.
    return provideRankStatsFormatter(module, resourceManagerProvider.get(), statLabelMapperProvider.get());
  }

  public static RankStatsFormatterFactory create(FeatureTagSquadModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StatLabelMapper> statLabelMapperProvider) {
    return new RankStatsFormatterFactory(module, resourceManagerProvider, statLabelMapperProvider);
  }

  public static RankStatsGroupMapper provideRankStatsFormatter(FeatureTagSquadModule instance,
      ResourceManager resourceManager, StatLabelMapper statLabelMapper) {
    // A null from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRankStatsUIMapper(resourceManager, statLabelMapper));
  }
}
