/*
 * Produces the InterstitialAdsController by passing the provided AdsCoreApi into
 * CommonMainModule.provideInterstitialSource. This is the same type that ScreenPresenterFactory
 * takes as its input.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.domain.InterstitialAdsController;

public final class AdsProcessorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  private final javax.inject.Provider adsProvider;

  public AdsProcessorFactory(CommonMainModule module, javax.inject.Provider adsProvider) {
    this.module = module;
    this.adsProvider = adsProvider;
  }

  public static InterstitialAdsController provideAdsProcessor(CommonMainModule module,
      AdsCoreApi ads) {
    // A null controller from the module is turned into a NullPointerException rather than
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInterstitialSource(ads));
  }

  public static AdsProcessorFactory create(CommonMainModule module,
      javax.inject.Provider adsProvider) {
    return new AdsProcessorFactory(module, adsProvider);
  }

  @Override
  public InterstitialAdsController get() {
    return provideAdsProcessor(module, (AdsCoreApi) adsProvider.get());
  }
}
