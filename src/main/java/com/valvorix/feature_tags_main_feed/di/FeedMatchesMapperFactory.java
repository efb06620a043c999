/*
 * Supplies PlayerLastMatchStatsMapper by resolving a PersonMatchStatsMapper and a
 * MatchPlayerStatsListUIMapper and passing both, in that order, to
 * module.providePlayerLastMatchStatsWidgetUIMapper. Its output is the input
 * FeedMatchesStateFactory takes, so by type it sits between the shared match mappers and the
 * feed's last-match state.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedMatchesMapperFactory implements Factory<PlayerLastMatchStatsMapper> {
  private final MainFeedModule module;

  /**
   * Holds a PersonMatchStatsMapper, the type MatchUiMapperFactory supplies.
   */
  private final javax.inject.Provider<PersonMatchStatsMapper> matchUiMapperProvider;

  /**
   * Holds a MatchPlayerStatsListUIMapper, the type MatchMapperFactory supplies;
   * MatchUiMapperFactory consumes the same type, so one source can feed both.
   */
  private final javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider;

  public FeedMatchesMapperFactory(MainFeedModule module,
      javax.inject.Provider<PersonMatchStatsMapper> matchUiMapperProvider,
      javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider) {
    this.module = module;
    this.matchUiMapperProvider = matchUiMapperProvider;
    this.matchMapperProvider = matchMapperProvider;
  }

  public static FeedMatchesMapperFactory create(MainFeedModule module,
      javax.inject.Provider<PersonMatchStatsMapper> matchUiMapperProvider,
      javax.inject.Provider<MatchPlayerStatsListUIMapper> matchMapperProvider) {
    return new FeedMatchesMapperFactory(module, matchUiMapperProvider, matchMapperProvider);
  }

  public static PlayerLastMatchStatsMapper provideFeedMapper(MainFeedModule module,
      PersonMatchStatsMapper personMatchStatsMapper, MatchPlayerStatsListUIMapper matchMapper) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providePlayerLastMatchStatsWidgetUIMapper(personMatchStatsMapper, matchMapper));
  }

  @Override
  public PlayerLastMatchStatsMapper get() {
    return provideFeedMapper(module, matchUiMapperProvider.get(), matchMapperProvider.get());
  }
}
