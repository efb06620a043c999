/*
 * Supplies a FirebaseAuthSource by passing the Context from its provider to
 * AuthModule.provideFirebaseAuthServices. The factory itself caches nothing; the component wraps
 * it in DoubleCheck to share one source.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.core.core_auth.data.firebase.FirebaseAuthSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class FirebaseDataSourceFactory implements Factory<FirebaseAuthSource> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public FirebaseDataSourceFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAuthSource get() {
    // Reads the Context at call time, so a component can create this factory before the context is
    // needed.
    return provideFirebaseDataSource(module, contextProvider.get());
  }

  public static FirebaseDataSourceFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new FirebaseDataSourceFactory(module, contextProvider);
  }

  public static FirebaseAuthSource provideFirebaseDataSource(AuthModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthServices(context));
  }
}
