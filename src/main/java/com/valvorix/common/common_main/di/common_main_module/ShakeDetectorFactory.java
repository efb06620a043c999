/*
 * Returns a ShakeDetector built from the AppComponent by CommonMainModule.provideShakeDetector. It
 * has the same shape as the screens-counter and dispatcher factories.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;

public final class ShakeDetectorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider of the AppComponent; its value is cast in get().
   */
  private final javax.inject.Provider commonUtilsProvider;

  public ShakeDetectorFactory(CommonMainModule module, javax.inject.Provider commonUtilsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static ShakeDetectorFactory create(CommonMainModule module,
      javax.inject.Provider commonUtilsProvider) {
    return new ShakeDetectorFactory(module, commonUtilsProvider);
  }

  public static ShakeDetector provideShakeDetector(CommonMainModule instance,
      AppComponent commonUtils) {
    // A null detector from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideShakeDetector(commonUtils));
  }

  @Override
  public ShakeDetector get() {
    // Resolves the component and calls the module on every call.
    return provideShakeDetector(module, (AppComponent) commonUtilsProvider.get());
  }
}
