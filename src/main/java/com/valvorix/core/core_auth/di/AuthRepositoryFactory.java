/*
 * Supplies an AuthRepository built by AuthModule.provideAuthRepository from a SubscriptionSource.
 * get() resolves the source and delegates to the static provideAuthRepository, which the component
 * also calls directly when it already holds the source.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_network.source.SubscriptionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  private final Provider<SubscriptionSource> networkSourceProvider;

  public AuthRepositoryFactory(AuthModule module,
      Provider<SubscriptionSource> networkSourceProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // Resolves the source on every call and builds again; this factory keeps no instance.
    return provideAuthRepository(module, networkSourceProvider.get());
  }

  public static AuthRepositoryFactory create(AuthModule module,
      Provider<SubscriptionSource> networkSourceProvider) {
    return new AuthRepositoryFactory(module, networkSourceProvider);
  }

  public static AuthRepository provideAuthRepository(AuthModule instance,
      SubscriptionSource networkSource) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(networkSource));
  }
}
