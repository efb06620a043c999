/*
 * Provides a String that ArsenalModule derives from an Android Context. get resolves the Context
 * provider and passes it to the static helper. The helper throws if the module returns null.
 */
package org.talnotix.arsenal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final ArsenalModule module;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(ArsenalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A new Context lookup and module call happen on every get.
    return provideContextString(module, contextProvider.get());
  }

  public static String provideContextString(ArsenalModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideContextString(context));
  }

  public static ContextStringFactory create(ArsenalModule module,
      Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }
}
