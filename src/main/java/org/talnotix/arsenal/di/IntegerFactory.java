/*
 * Provides an Integer from ArsenalModule.provideInteger.
 */
package org.talnotix.arsenal.di;

import dagger.internal.Factory;

public final class IntegerFactory implements Factory<Integer> {
  private final ArsenalModule module;

  public IntegerFactory(ArsenalModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInteger(module);
  }

  /**
   * Returns int, not Integer, which is why there is no null check here, unlike the other
   * factories.
   */
  public static int provideInteger(ArsenalModule module) {
    return module.provideInteger();
  }

  public static IntegerFactory create(ArsenalModule module) {
    return new IntegerFactory(module);
  }
}
