/*
 * Supplies a FacebookAuthenticator from AuthModule.provideFacebookAuthServices, which needs no
 * inputs beyond the module.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class FacebookDataSourceFactory implements Factory<FacebookAuthenticator> {
  private final AuthModule module;

  public FacebookDataSourceFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public FacebookAuthenticator get() {
    // Calls the module again on every get(), so each lazy handle built on this factory ends up
    // with its own authenticator unless the module itself reuses one.
    return provideFacebookDataSource(module);
  }

  public static FacebookDataSourceFactory create(AuthModule module) {
    return new FacebookDataSourceFactory(module);
  }

  public static FacebookAuthenticator provideFacebookDataSource(AuthModule instance) {
    // Null results fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthServices());
  }
}
