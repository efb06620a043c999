/*
 * Produces an AdsRepository by resolving AdsCoreApi from its provider and passing it to
 * CommonMainModule.provideAdsManager, rejecting a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.domain.AdsRepository;

public final class AdsDataSourceFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  private final javax.inject.Provider adsProvider;

  public AdsDataSourceFactory(CommonMainModule module, javax.inject.Provider adsProvider) {
    this.module = module;
    this.adsProvider = adsProvider;
  }

  public static AdsRepository provideAdsDataSource(CommonMainModule module, AdsCoreApi ads) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAdsManager(ads));
  }

  public static AdsDataSourceFactory create(CommonMainModule module,
      javax.inject.Provider adsProvider) {
    return new AdsDataSourceFactory(module, adsProvider);
  }

  @Override
  public AdsRepository get() {
    // The raw provider value is cast to AdsCoreApi. A fresh module call happens on every get(),
    // and this class caches nothing.
    return provideAdsDataSource(module, (AdsCoreApi) adsProvider.get());
  }
}
