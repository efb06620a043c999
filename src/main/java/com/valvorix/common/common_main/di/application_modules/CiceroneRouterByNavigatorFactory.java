/*
 * Obtains a Cicerone Router by resolving the Cicerone provider and passing the result to
 * CiceroneModule.provideRouter. It uses the same Cicerone input as CiceroneCommandsFactory's
 * NavigatorHolder, but each factory calls its provider on its own.
 */
package com.valvorix.common.common_main.di.application_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CiceroneRouterByNavigatorFactory implements Factory {
  private final CiceroneModule module;

  private final javax.inject.Provider cicerone;

  public CiceroneRouterByNavigatorFactory(CiceroneModule module,
      javax.inject.Provider cicerone) {
    this.module = module;
    this.cicerone = cicerone;
  }

  public static CiceroneRouterByNavigatorFactory create(CiceroneModule module,
      javax.inject.Provider cicerone) {
    return new CiceroneRouterByNavigatorFactory(module, cicerone);
  }

  public static com.github.terrakok.cicerone.Router provideCiceroneRouterByNavigator(CiceroneModule module,
      com.github.terrakok.cicerone.Cicerone cicerone) {
    // checkNotNullFromProvides turns a null router into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(cicerone));
  }

  @Override
  public com.github.terrakok.cicerone.Router get() {
    // Each call resolves the Cicerone provider first, and a wrongly typed value fails at this
    // cast.
    return provideCiceroneRouterByNavigator(module, (com.github.terrakok.cicerone.Cicerone) cicerone.get());
  }
}
