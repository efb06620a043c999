/*
 * Dagger factory for ProfileInfoUIMapper, built by the module's provideProfileInfoUIMapper from a
 * ResourceManager. get() fetches the ResourceManager and delegates to provideInfoHeaderMapper.
 * That method can be called without an instance and null-checks the module's result.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoHeaderMapperFactory implements Factory<ProfileInfoUIMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public InfoHeaderMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProfileInfoUIMapper get() {
    // The output type is what InfoHeaderStateFactory's mapperProvider supplies, so the header
    // state factory sits one step after this one.
    return provideInfoHeaderMapper(module, resourceManagerProvider.get());
  }

  public static InfoHeaderMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new InfoHeaderMapperFactory(module, resourceManagerProvider);
  }

  public static ProfileInfoUIMapper provideInfoHeaderMapper(FeatureProfileModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileInfoUIMapper(resourceManager));
  }
}
