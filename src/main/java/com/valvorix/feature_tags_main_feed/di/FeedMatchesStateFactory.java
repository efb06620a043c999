package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.FeedMatchesState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedMatchesState built from a PlayerLastMatchStatsMapper resolved on each get().
 */
public final class FeedMatchesStateFactory implements Factory<FeedMatchesState> {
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

  public static FeedMatchesState provideMatchesState(MainFeedModule module,
      PlayerLastMatchStatsMapper mapper) {
    // A null state from the module fails fast here.
    return Preconditions.checkNotNullFromProvides(module.provideFeedMatchesState(mapper));
  }

  @Override
  public FeedMatchesState get() {
    return provideMatchesState(module, feedMapperProvider.get());
  }
}
