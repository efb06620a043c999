/*
 * Supplies a Cicerone Router from NavigationModule.provideRouter, which takes no arguments, so no
 * Cicerone is resolved first, unlike CiceroneRouterByNavigatorFactory. Each get() runs the module
 * method again.
 */
package com.valvorix.common.common_main.di.application_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CiceroneRouterFactory implements Factory {
  private final NavigationModule module;

  public CiceroneRouterFactory(NavigationModule module) {
    this.module = module;
  }

  public static CiceroneRouterFactory create(NavigationModule module) {
    return new CiceroneRouterFactory(module);
  }

  public static com.github.terrakok.cicerone.Router provideRouter(NavigationModule module) {
    // A null router throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }

  @Override
  public com.github.terrakok.cicerone.Router get() {
    return provideRouter(module);
  }
}
