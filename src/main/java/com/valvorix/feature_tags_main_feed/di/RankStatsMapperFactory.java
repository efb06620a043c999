/*
 * Supplies RankStatsMapper by resolving a ResourceManager on each get() and passing it through
 * provideRankStatsMapper to module.provideRankingStatsUIMapper, rejecting a null result.
 * RankStatsStateFactory takes this mapper type as its only input.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankStatsMapperFactory implements Factory<RankStatsMapper> {
  private final MainFeedModule module;

  private final javax.inject.Provider<ResourceManager> resourceManagerProvider;

  public RankStatsMapperFactory(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static RankStatsMapperFactory create(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    return new RankStatsMapperFactory(module, resourceManagerProvider);
  }

  public static RankStatsMapper provideRankStatsMapper(MainFeedModule module,
      ResourceManager resourceManager) {
    // The module method's name differs from the returned type's name, and a null return throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRankingStatsUIMapper(resourceManager));
  }

  @Override
  public RankStatsMapper get() {
    // Each call resolves the ResourceManager and calls the module again.
    return provideRankStatsMapper(module, resourceManagerProvider.get());
  }
}
