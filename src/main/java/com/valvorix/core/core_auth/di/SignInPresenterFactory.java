/*
 * Supplies a SignInPresenter from AuthModule.provideSignInState, which takes no inputs, so the
 * factory stores only the module.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SignInPresenterFactory implements Factory<SignInPresenter> {
  private final AuthModule module;

  public SignInPresenterFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public SignInPresenter get() {
    // No caching: each get() calls the module again.
    return provideSignInPresenter(module);
  }

  public static SignInPresenterFactory create(AuthModule module) {
    return new SignInPresenterFactory(module);
  }

  public static SignInPresenter provideSignInPresenter(AuthModule instance) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInState());
  }
}
