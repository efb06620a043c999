/*
 * Dagger factory for PostsFeedFilterMapper: get() fetches a ResourceManager from its provider and
 * passes it to the module's providePostsFeedUIMapper, with checkNotNullFromProvides turning a null
 * result into a NullPointerException.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsFeedMapperFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Cast to ResourceManager in get(); the mapper built here is the type that both
   * PostsMapperFactory and PostsStateFactory cast their provider results to.
   */
  private final Provider resourceManagerProvider;

  public PostsFeedMapperFactory(ClubFeedModule module, Provider resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static PostsFeedMapperFactory create(ClubFeedModule module, Provider resourceManagerProvider) {
    return new PostsFeedMapperFactory(module, resourceManagerProvider);
  }

  public static PostsFeedFilterMapper providePostsFeedMapper(ClubFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsFeedUIMapper(resourceManager));
  }

  @Override
  public PostsFeedFilterMapper get() {
    return providePostsFeedMapper(module, (ResourceManager) resourceManagerProvider.get());
  }
}
