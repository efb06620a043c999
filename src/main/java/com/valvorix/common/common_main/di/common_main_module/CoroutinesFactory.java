/*
 * Supplies a DispatcherProvider derived from the AppComponent by
 * CommonMainModule.provideDispatcherProvider. NetworkMonitorUIControllerFactory takes this type as
 * its coroutine input.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.di.AppComponent;

public final class CoroutinesFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  private final javax.inject.Provider commonUtilsProvider;

  public CoroutinesFactory(CommonMainModule module, javax.inject.Provider commonUtilsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static CoroutinesFactory create(CommonMainModule module,
      javax.inject.Provider commonUtilsProvider) {
    return new CoroutinesFactory(module, commonUtilsProvider);
  }

  public static DispatcherProvider provideCoroutineScopes(CommonMainModule instance,
      AppComponent commonUtils) {
    // A null result from the module is rejected with a NullPointerException, so dependents always
    // receive a non-null value.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider(commonUtils));
  }

  @Override
  public DispatcherProvider get() {
    // The component is resolved on each call, and nothing is cached here.
    return provideCoroutineScopes(module, (AppComponent) commonUtilsProvider.get());
  }
}
