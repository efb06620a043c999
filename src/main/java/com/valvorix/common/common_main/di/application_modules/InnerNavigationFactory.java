/*
 * Supplies NavigationActions by passing a Cicerone Router, taken from the injected provider, to
 * CiceroneModule.provideNavigationApi. Each get() call resolves the router again and calls the
 * module method again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_navigation_api.inner.NavigationActions;

public final class InnerNavigationFactory implements dagger.internal.Factory {
  private final CiceroneModule module;

  private final javax.inject.Provider routerProvider;

  public InnerNavigationFactory(CiceroneModule module, javax.inject.Provider routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static InnerNavigationFactory create(CiceroneModule module,
      javax.inject.Provider routerProvider) {
    return new InnerNavigationFactory(module, routerProvider);
  }

  public static NavigationActions provideInnerNavigation(CiceroneModule instance,
      com.github.terrakok.cicerone.Router router) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigationApi(router));
  }

  @Override
  public NavigationActions get() {
    return provideInnerNavigation(module, (com.github.terrakok.cicerone.Router) routerProvider.get());
  }
}
