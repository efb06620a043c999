/*
 * Converts a RankStatsMapper into a RankingStatsStateMapper via
 * module.provideRankingStatsInjector, checking that the module did not return null. The output is
 * the type FeedContentStateFactory takes through its rankFeedStateProvider, the second argument of
 * the feed reducer.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.RankingStatsStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RankingStatsStateMapper from a RankStatsMapper, which RankStatsMapperFactory can provide;
 * resolved per get().
 */
public final class RankStatsStateFactory implements Factory<RankingStatsStateMapper> {
  private final MainFeedModule module;

  private final javax.inject.Provider<RankStatsMapper> rankStatsMapperProvider;

  public RankStatsStateFactory(MainFeedModule module,
      javax.inject.Provider<RankStatsMapper> rankStatsMapperProvider) {
    this.module = module;
    this.rankStatsMapperProvider = rankStatsMapperProvider;
  }

  public static RankStatsStateFactory create(MainFeedModule module,
      javax.inject.Provider<RankStatsMapper> rankStatsMapperProvider) {
    return new RankStatsStateFactory(module, rankStatsMapperProvider);
  }

  public static RankingStatsStateMapper provideRankStatsState(MainFeedModule module,
      RankStatsMapper rankStatsMapper) {
    // The building happens inside the module; a null return is turned into a NullPointerException
    // here instead of reaching the feed reducer.
    return Preconditions.checkNotNullFromProvides(module.provideRankingStatsInjector(rankStatsMapper));
  }

  @Override
  public RankingStatsStateMapper get() {
    // Resolving the mapper inside get() means a failing mapper provider surfaces only when the
    // state mapper is requested, not when this factory is created.
    return provideRankStatsState(module, rankStatsMapperProvider.get());
  }
}
