/*
 * Supplies KeyStatisticInjector by resolving a PlayerStatsMapper on each get() and passing it
 * through provideStateWithMapper to module.provideKeyStatisticInjector. The mapper's type is the
 * one FeedMapperFactory supplies, and the result is the type FeedContentStateFactory takes first.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedStateWithMapperFactory implements Factory<KeyStatisticInjector> {
  private final MainFeedModule module;

  private final javax.inject.Provider<PlayerStatsMapper> mapperProvider;

  public FeedStateWithMapperFactory(MainFeedModule module,
      javax.inject.Provider<PlayerStatsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static FeedStateWithMapperFactory create(MainFeedModule module,
      javax.inject.Provider<PlayerStatsMapper> mapperProvider) {
    return new FeedStateWithMapperFactory(module, mapperProvider);
  }

  public static KeyStatisticInjector provideStateWithMapper(MainFeedModule module,
      PlayerStatsMapper mapper) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideKeyStatisticInjector(mapper));
  }

  @Override
  public KeyStatisticInjector get() {
    // The mapper is resolved afresh on each call; whether it is the same object every time depends
    // on the provider passed in.
    return provideStateWithMapper(module, mapperProvider.get());
  }
}
