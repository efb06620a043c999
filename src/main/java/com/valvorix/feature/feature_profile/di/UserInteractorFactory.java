/*
 * Dagger factory for UserLoadInteractor. get() fetches a UserProfileInteractor from
 * interactorProvider and forwards it via provideUserInteractor to the module's
 * provideUserLoadInteractor, with checkNotNullFromProvides guarding against a null return.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserLoadInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInteractorFactory implements Factory<UserLoadInteractor> {
  private final FeatureProfileModule module;

  private final Provider<UserProfileInteractor> interactorProvider;

  public UserInteractorFactory(FeatureProfileModule module,
      Provider<UserProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserLoadInteractor get() {
    return provideUserInteractor(module, interactorProvider.get());
  }

  public static UserInteractorFactory create(FeatureProfileModule module,
      Provider<UserProfileInteractor> interactorProvider) {
    return new UserInteractorFactory(module, interactorProvider);
  }

  public static UserLoadInteractor provideUserInteractor(FeatureProfileModule module,
      UserProfileInteractor interactor) {
    // Same input as UserInfoInteractorFactory but passed to a different module method, so the two
    // factories yield different interactor types from one UserProfileInteractor type.
    return Preconditions.checkNotNullFromProvides(module.provideUserLoadInteractor(interactor));
  }
}
