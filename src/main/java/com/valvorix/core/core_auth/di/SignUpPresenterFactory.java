/*
 * Supplies a ProfileSignUpReducer from AuthModule.provideSignUpState, which takes no inputs, so
 * the factory stores only the module.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SignUpPresenterFactory implements Factory<ProfileSignUpReducer> {
  private final AuthModule module;

  public SignUpPresenterFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public ProfileSignUpReducer get() {
    // Every get() calls the module again; the component feeds this factory to the sign-up view
    // model.
    return provideSignUpPresenter(module);
  }

  public static SignUpPresenterFactory create(AuthModule module) {
    return new SignUpPresenterFactory(module);
  }

  public static ProfileSignUpReducer provideSignUpPresenter(AuthModule instance) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpState());
  }
}
