/*
 * Dagger factory for ProfileInfoHeaderStateFactory. get() asks mapperProvider for a
 * ProfileInfoUIMapper and passes it to the module's provideProfileInfoHeaderStateFactory through
 * provideInfoHeaderState. checkNotNullFromProvides throws if the module returns null.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoHeaderStateFactory implements Factory<ProfileInfoHeaderStateFactory> {
  private final FeatureProfileModule module;

  /**
   * Typed to the ProfileInfoUIMapper that InfoHeaderMapperFactory produces. It is resolved at
   * get() time, not in the constructor.
   */
  private final Provider<ProfileInfoUIMapper> mapperProvider;

  public InfoHeaderStateFactory(FeatureProfileModule module,
      Provider<ProfileInfoUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfileInfoHeaderStateFactory get() {
    return provideInfoHeaderState(module, mapperProvider.get());
  }

  public static InfoHeaderStateFactory create(FeatureProfileModule module,
      Provider<ProfileInfoUIMapper> mapperProvider) {
    return new InfoHeaderStateFactory(module, mapperProvider);
  }

  public static ProfileInfoHeaderStateFactory provideInfoHeaderState(FeatureProfileModule module,
      ProfileInfoUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileInfoHeaderStateFactory(mapper));
  }
}
