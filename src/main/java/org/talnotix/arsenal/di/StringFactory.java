/*
 * Provides a String from ArsenalModule.provideString, which takes no arguments. The static helper
 * throws if the module returns null.
 */
package org.talnotix.arsenal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  private final ArsenalModule module;

  public StringFactory(ArsenalModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is called anew on each get, and no value is stored.
    return provideString(module);
  }

  public static String provideString(ArsenalModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideString());
  }

  public static StringFactory create(ArsenalModule module) {
    return new StringFactory(module);
  }
}
