/*
 * get() resolves the mapper and forwards it through provideProfileCommentsState to the module's
 * provideProfileCommentsStateFactory. A null result is rejected by checkNotNullFromProvides rather
 * than returned.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the comments ProfileCommentsStateFactory, which depends on a ProfileCommentsUIMapper.
 */
public final class ProfileCommentsStateFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory> {
  private final FeatureProfileModule module;

  private final Provider<ProfileCommentsUIMapper> mapperProvider;

  public ProfileCommentsStateFactory(FeatureProfileModule module,
      Provider<ProfileCommentsUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The produced type shares this class's simple name, so it is written with its full package. The
   * bare name ProfileCommentsStateFactory here means this factory itself.
   */
  @Override
  public com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory get() {
    return provideProfileCommentsState(module, mapperProvider.get());
  }

  /**
   * create returns this factory, not the produced state factory, which is why its return type uses
   * the simple name.
   */
  public static ProfileCommentsStateFactory create(FeatureProfileModule module,
      Provider<ProfileCommentsUIMapper> mapperProvider) {
    return new ProfileCommentsStateFactory(module, mapperProvider);
  }

  public static com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory provideProfileCommentsState(
      FeatureProfileModule module, ProfileCommentsUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileCommentsStateFactory(mapper));
  }
}
