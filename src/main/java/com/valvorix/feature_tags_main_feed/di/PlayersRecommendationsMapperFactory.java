/*
 * Supplies PlayerRecommendationsMapper by resolving a ResourceManager on each get() and passing it
 * to module.providePlayersRecommendationsUIMapper through providePlayersMapper. The mapper it
 * returns is the single input PlayersRecommendationsInjectorFactory needs.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayersRecommendationsMapperFactory
    implements Factory<PlayerRecommendationsMapper> {
  private final MainFeedModule module;

  private final javax.inject.Provider<ResourceManager> resourceManagerProvider;

  public PlayersRecommendationsMapperFactory(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static PlayersRecommendationsMapperFactory create(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    return new PlayersRecommendationsMapperFactory(module, resourceManagerProvider);
  }

  public static PlayerRecommendationsMapper providePlayersMapper(MainFeedModule module,
      ResourceManager resourceManager) {
    // checkNotNullFromProvides makes a null return from the module throw at this point, not later
    // in the injector.
    return Preconditions.checkNotNullFromProvides(
        module.providePlayersRecommendationsUIMapper(resourceManager));
  }

  @Override
  public PlayerRecommendationsMapper get() {
    // No instance is kept between calls, so each get() resolves the ResourceManager and calls the
    // module again.
    return providePlayersMapper(module, resourceManagerProvider.get());
  }
}
