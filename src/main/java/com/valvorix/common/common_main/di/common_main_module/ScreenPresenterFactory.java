/*
 * Wraps an InterstitialAdsController into an InterstitialAdManager through
 * CommonMainModule.provideInterstitialController. The controller type is what AdsProcessorFactory
 * produces from AdsCoreApi.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import com.valvorix.core.core_ads.domain.InterstitialAdsController;

public final class ScreenPresenterFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider of the controller, cast in get().
   */
  private final javax.inject.Provider adsProcessorProvider;

  public ScreenPresenterFactory(CommonMainModule module, javax.inject.Provider adsProcessorProvider) {
    this.module = module;
    this.adsProcessorProvider = adsProcessorProvider;
  }

  public static ScreenPresenterFactory create(CommonMainModule module,
      javax.inject.Provider adsProcessorProvider) {
    return new ScreenPresenterFactory(module, adsProcessorProvider);
  }

  public static InterstitialAdManager provideScreenPresenter(CommonMainModule module,
      InterstitialAdsController adsProcessor) {
    // A null manager from the module triggers a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInterstitialController(adsProcessor));
  }

  @Override
  public InterstitialAdManager get() {
    // The controller is fetched afresh on every call before the module builds the manager.
    return provideScreenPresenter(module, (InterstitialAdsController) adsProcessorProvider.get());
  }
}
