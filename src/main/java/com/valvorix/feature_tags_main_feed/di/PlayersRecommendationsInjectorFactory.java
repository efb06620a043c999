/*
 * Supplies PlayersRecommendationsInjector by resolving a PlayerRecommendationsMapper on each get()
 * and passing it through providePlayersRecommendationsInjector to the module method of the same
 * name. The mapper type is what PlayersRecommendationsMapperFactory supplies, and the injector is
 * what FeedContentStateFactory reads through playersInjectorProvider.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayersRecommendationsInjectorFactory
    implements Factory<PlayersRecommendationsInjector> {
  private final MainFeedModule module;

  /**
   * Holds a PlayerRecommendationsMapper, which the module turns into the injector.
   */
  private final javax.inject.Provider<PlayerRecommendationsMapper> mapperProvider;

  public PlayersRecommendationsInjectorFactory(MainFeedModule module,
      javax.inject.Provider<PlayerRecommendationsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static PlayersRecommendationsInjectorFactory create(MainFeedModule module,
      javax.inject.Provider<PlayerRecommendationsMapper> mapperProvider) {
    return new PlayersRecommendationsInjectorFactory(module, mapperProvider);
  }

  public static PlayersRecommendationsInjector providePlayersRecommendationsInjector(
      MainFeedModule module, PlayerRecommendationsMapper mapper) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providePlayersRecommendationsInjector(mapper));
  }

  @Override
  public PlayersRecommendationsInjector get() {
    // Each call resolves the mapper and calls the module again, with no caching in this class.
    return providePlayersRecommendationsInjector(module, mapperProvider.get());
  }
}
