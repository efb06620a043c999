/*
 * Supplies a ProfileResetPasswordStateReducer from AuthModule.provideResetPasswordState, which
 * takes no inputs, so only the module is stored.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ResetPasswordPresenterFactory implements Factory<ProfileResetPasswordStateReducer> {
  private final AuthModule module;

  public ResetPasswordPresenterFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public ProfileResetPasswordStateReducer get() {
    // Calls the module on every get(), so each call may produce a separate reducer unless the
    // module reuses one.
    return provideResetPasswordPresenter(module);
  }

  public static ResetPasswordPresenterFactory create(AuthModule module) {
    return new ResetPasswordPresenterFactory(module);
  }

  public static ProfileResetPasswordStateReducer provideResetPasswordPresenter(AuthModule instance) {
    // A null reducer fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordState());
  }
}
