/*
 * Dagger factory for ProfileEditScreenStateReducer. get() obtains a UserEditUIMapper from
 * mapperProvider and hands it to the module's provideProfileEditScreenStateReducer via
 * provideEditState. A null result from the module becomes a NullPointerException from
 * checkNotNullFromProvides instead of being injected.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditStateFactory implements Factory<ProfileEditScreenStateReducer> {
  private final FeatureProfileModule module;

  private final Provider<UserEditUIMapper> mapperProvider;

  public EditStateFactory(FeatureProfileModule module,
      Provider<UserEditUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfileEditScreenStateReducer get() {
    // The mapper is requested on every call, so whether it is shared depends on how mapperProvider
    // is bound.
    return provideEditState(module, mapperProvider.get());
  }

  public static EditStateFactory create(FeatureProfileModule module,
      Provider<UserEditUIMapper> mapperProvider) {
    return new EditStateFactory(module, mapperProvider);
  }

  public static ProfileEditScreenStateReducer provideEditState(FeatureProfileModule module,
      UserEditUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileEditScreenStateReducer(mapper));
  }
}
