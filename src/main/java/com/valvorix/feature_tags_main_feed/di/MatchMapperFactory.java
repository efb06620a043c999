/*
 * Supplies MatchPlayerStatsListUIMapper straight from module.provideMatchPlayerStatsListUIMapper,
 * with no dependencies. Both MatchUiMapperFactory and FeedMatchesMapperFactory take this type.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMapperFactory implements Factory<MatchPlayerStatsListUIMapper> {
  private final MainFeedModule module;

  public MatchMapperFactory(MainFeedModule module) {
    this.module = module;
  }

  public static MatchMapperFactory create(MainFeedModule module) {
    return new MatchMapperFactory(module);
  }

  public static MatchPlayerStatsListUIMapper provideMatchMapper(MainFeedModule module) {
    // This class keeps no instance, so every get() calls the module again, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(module.provideMatchPlayerStatsListUIMapper());
  }

  @Override
  public MatchPlayerStatsListUIMapper get() {
    return provideMatchMapper(module);
  }
}
