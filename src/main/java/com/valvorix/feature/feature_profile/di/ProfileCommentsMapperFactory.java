/*
 * Dagger factory for ProfileCommentsUIMapper. get() resolves a ResourceManager and calls the
 * module's provideProfileCommentsUIMapper through provideProfileCommentsMapper. The result is
 * null-checked before it is returned, and its type is what ProfileCommentsStateFactory requests
 * from its mapperProvider.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCommentsMapperFactory implements Factory<ProfileCommentsUIMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ProfileCommentsMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProfileCommentsUIMapper get() {
    // The resource manager is requested on every call, and this class keeps none of its own.
    return provideProfileCommentsMapper(module, resourceManagerProvider.get());
  }

  public static ProfileCommentsMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ProfileCommentsMapperFactory(module, resourceManagerProvider);
  }

  public static ProfileCommentsUIMapper provideProfileCommentsMapper(FeatureProfileModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileCommentsUIMapper(resourceManager));
  }
}
