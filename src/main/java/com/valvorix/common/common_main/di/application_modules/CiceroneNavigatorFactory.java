/*
 * Produces a Cicerone from CiceroneModule.provideCicerone, which takes no inputs. Each get() calls
 * the module method again, so whether callers share one instance depends on that method or on
 * scoping elsewhere.
 */
package com.valvorix.common.common_main.di.application_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CiceroneNavigatorFactory implements Factory {
  private final CiceroneModule module;

  public CiceroneNavigatorFactory(CiceroneModule module) {
    this.module = module;
  }

  public static CiceroneNavigatorFactory create(CiceroneModule module) {
    return new CiceroneNavigatorFactory(module);
  }

  public static com.github.terrakok.cicerone.Cicerone provideNavigator(CiceroneModule module) {
    // A null result throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideCicerone());
  }

  @Override
  public com.github.terrakok.cicerone.Cicerone get() {
    return provideNavigator(module);
  }
}
