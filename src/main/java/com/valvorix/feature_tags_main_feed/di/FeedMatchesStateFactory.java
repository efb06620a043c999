/*
 * By type, this is the last step of the match-stats chain. MatchMapperFactory and
 * MatchesMapperFactory feed MatchUiMapperFactory, FeedMatchesMapperFactory combines that with a
 * MatchPlayerStatsListUIMapper, and the PlayerLastMatchStatsMapper it yields becomes, here, the
 * state mapper FeedContentStateFactory accepts.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerLastMatchStatsStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlayerLastMatchStatsStateMapper built from a PlayerLastMatchStatsMapper resolved on each get().
 */
public final class FeedMatchesStateFactory implements Factory<PlayerLastMatchStatsStateMapper> {
  private final MainFeedModule module;

  private final javax.inject.Provider<PlayerLastMatchStatsMapper> feedMapperProvider;

  public FeedMatchesStateFactory(MainFeedModule module,
      javax.inject.Provider<PlayerLastMatchStatsMapper> feedMapperProvider) {
    this.module = module;
    this.feedMapperProvider = feedMapperProvider;
  }

  public static FeedMatchesStateFactory create(MainFeedModule module,
      javax.inject.Provider<PlayerLastMatchStatsMapper> feedMapperProvider) {
    return new FeedMatchesStateFactory(module, feedMapperProvider);
  }

  public static PlayerLastMatchStatsStateMapper provideMatchesState(MainFeedModule module,
      PlayerLastMatchStatsMapper mapper) {
    // module.providePlayerLastMatchStatsInjector does the building; a null return is turned into a
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.providePlayerLastMatchStatsInjector(mapper));
  }

  @Override
  public PlayerLastMatchStatsStateMapper get() {
    // Each call resolves the mapper again and calls the module again; no instance is kept between
    // calls.
    return provideMatchesState(module, feedMapperProvider.get());
  }
}
