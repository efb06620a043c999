/*
 * Dagger factory for UserByIdInteractor. get() obtains a UserProfileInteractor, the type
 * UserEditInteractorFactory produces, and passes it through provideUserInfoInteractor to the
 * module's provideUserByIdInteractor. A null result is rejected with NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoInteractorFactory implements Factory<UserByIdInteractor> {
  private final FeatureProfileModule module;

  private final Provider<UserProfileInteractor> interactorProvider;

  public UserInfoInteractorFactory(FeatureProfileModule module,
      Provider<UserProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserByIdInteractor get() {
    // Shares its input type with UserInteractorFactory. Whether both receive the same
    // UserProfileInteractor instance depends on how interactorProvider is bound.
    return provideUserInfoInteractor(module, interactorProvider.get());
  }

  public static UserInfoInteractorFactory create(FeatureProfileModule module,
      Provider<UserProfileInteractor> interactorProvider) {
    return new UserInfoInteractorFactory(module, interactorProvider);
  }

  public static UserByIdInteractor provideUserInfoInteractor(FeatureProfileModule module,
      UserProfileInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideUserByIdInteractor(interactor));
  }
}
