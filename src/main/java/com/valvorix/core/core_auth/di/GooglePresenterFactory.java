/*
 * Supplies a GoogleAuthHandler built by AuthModule.provideGoogleAuthServices from a Context and a
 * DispatcherProvider. get() resolves both providers and delegates to the static
 * provideGooglePresenter. The component also calls that static method directly from
 * getGooglePresenter, with objects read from its dependencies.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GooglePresenterFactory implements Factory<GoogleAuthHandler> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GooglePresenterFactory(AuthModule module, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleAuthHandler get() {
    // The Context is resolved before the dispatcher provider, and both are fetched again on every
    // call; no handler is kept.
    return provideGooglePresenter(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static GooglePresenterFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new GooglePresenterFactory(module, contextProvider, dispatcherProvider);
  }

  public static GoogleAuthHandler provideGooglePresenter(AuthModule instance, Context context,
      DispatcherProvider dispatcherProvider) {
    // A null handler from the module is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthServices(context, dispatcherProvider));
  }
}
