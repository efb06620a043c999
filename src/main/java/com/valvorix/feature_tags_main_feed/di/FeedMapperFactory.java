/*
 * Supplies PlayerStatsMapper by resolving a ResourceManager on each get() and passing it through
 * provideMapper to module.provideKeyStatisticUIMapper, rejecting a null result. The mapper it
 * yields is the input FeedStateWithMapperFactory needs to build a KeyStatisticInjector.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedMapperFactory implements Factory<PlayerStatsMapper> {
  private final MainFeedModule module;

  private final javax.inject.Provider<ResourceManager> resourceManagerProvider;

  public FeedMapperFactory(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static FeedMapperFactory create(MainFeedModule module,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    return new FeedMapperFactory(module, resourceManagerProvider);
  }

  public static PlayerStatsMapper provideMapper(MainFeedModule module,
      ResourceManager resourceManager) {
    // The module method name differs from the returned type's name; it is the module's call that
    // decides what concrete mapper comes back.
    return Preconditions.checkNotNullFromProvides(module.provideKeyStatisticUIMapper(resourceManager));
  }

  @Override
  public PlayerStatsMapper get() {
    // The factory holds no cached instance, so each call resolves the ResourceManager and calls
    // the module again.
    return provideMapper(module, resourceManagerProvider.get());
  }
}
