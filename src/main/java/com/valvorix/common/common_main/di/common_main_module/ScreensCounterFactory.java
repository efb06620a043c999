/*
 * Supplies a ScreensCounter obtained from the AppComponent via
 * CommonMainModule.provideScreensCounter.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

public final class ScreensCounterFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider of the AppComponent, resolved only inside get() and cast there.
   */
  private final javax.inject.Provider commonUtilsProvider;

  public ScreensCounterFactory(CommonMainModule module, javax.inject.Provider commonUtilsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static ScreensCounterFactory create(CommonMainModule module,
      javax.inject.Provider commonUtilsProvider) {
    return new ScreensCounterFactory(module, commonUtilsProvider);
  }

  public static ScreensCounter provideScreensCounter(CommonMainModule instance,
      AppComponent commonUtils) {
    // A null from the module is converted to a NullPointerException, so consumers get either a
    // non-null counter or a failure.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScreensCounter(commonUtils));
  }

  @Override
  public ScreensCounter get() {
    // Each call resolves the component and calls the module again.
    return provideScreensCounter(module, (AppComponent) commonUtilsProvider.get());
  }
}
