/*
 * Builds a Cicerone NavigatorHolder by first resolving a Cicerone from its provider, then handing
 * it to CiceroneModule.provideNavigatorHolder. The Cicerone is fetched on every get(), before the
 * module method runs.
 */
package com.valvorix.common.common_main.di.application_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CiceroneCommandsFactory implements Factory {
  private final CiceroneModule module;

  private final javax.inject.Provider cicerone;

  public CiceroneCommandsFactory(CiceroneModule module, javax.inject.Provider cicerone) {
    this.module = module;
    this.cicerone = cicerone;
  }

  public static CiceroneCommandsFactory create(CiceroneModule module,
      javax.inject.Provider cicerone) {
    return new CiceroneCommandsFactory(module, cicerone);
  }

  public static com.github.terrakok.cicerone.NavigatorHolder provideCiceroneCommands(CiceroneModule module,
      com.github.terrakok.cicerone.Cicerone cicerone) {
    // A null from the module ends in NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder(cicerone));
  }

  @Override
  public com.github.terrakok.cicerone.NavigatorHolder get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // Cicerone.
    return provideCiceroneCommands(module, (com.github.terrakok.cicerone.Cicerone) cicerone.get());
  }
}
