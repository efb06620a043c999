/*
 * Static helper that builds a GetAdsPlacementUseCase from a result handler, an AdIdStore and an
 * ads repository via AdsProviders.getAdsPlacementUseCase. It backs getAdsLimitUseCase in
 * DaggerAdsComponent and throws NullPointerException on a null result.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdIdStore;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsLimitUseCaseFactory implements Factory {

  public static GetAdsPlacementUseCase provideAdsLimitUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdIdStore adIdStore, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsPlacementUseCase(resultHandler, adIdStore, adsRepository));
  }
}
