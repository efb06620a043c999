/*
 * Supplies an AuthInputValidator from AuthModule.provideAuthValidator, which takes no inputs, so
 * the factory needs only the module.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AuthValidatorFactory implements Factory<AuthInputValidator> {
  private final AuthModule module;

  public AuthValidatorFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthInputValidator get() {
    // Calls the module on every get(); this factory caches no result.
    return provideAuthValidator(module);
  }

  public static AuthValidatorFactory create(AuthModule module) {
    return new AuthValidatorFactory(module);
  }

  public static AuthInputValidator provideAuthValidator(AuthModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthValidator());
  }
}
