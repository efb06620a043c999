/*
 * Dagger factory for UserPostsUIMapper. get() fetches a ResourceManager and forwards it via
 * providePostsMapper to the module's provideUserPostsUIMapper, throwing NullPointerException if
 * the module returns null. PostsStateFactory consumes the same UserPostsUIMapper type.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostsMapperFactory implements Factory<UserPostsUIMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PostsMapperFactory(FeatureProfileModule module, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public UserPostsUIMapper get() {
    // No instance is kept between calls, so each get() resolves the provider and calls the module
    // again.
    return providePostsMapper(module, resourceManagerProvider.get());
  }

  public static PostsMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PostsMapperFactory(module, resourceManagerProvider);
  }

  public static UserPostsUIMapper providePostsMapper(FeatureProfileModule module, ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideUserPostsUIMapper(resourceManager));
  }
}
