/*
 * Static helper that builds a GetNativeAdUseCase by passing a result handler, a config loader and
 * an ads repository to AdsProviders.getNativeAdUseCase. DaggerAdsComponent calls it from
 * getAdsPlacementUseCase, and a null result throws NullPointerException.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsConfigLoader;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsPlacementUseCaseFactory implements Factory {

  public static GetNativeAdUseCase providePlacementUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsConfigLoader configLoader, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getNativeAdUseCase(resultHandler, configLoader, adsRepository));
  }
}
