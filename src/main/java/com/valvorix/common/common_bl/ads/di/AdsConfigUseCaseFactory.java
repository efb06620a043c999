/*
 * Static helper that builds a GetAdsStatusUseCase from a result handler and an ads repository via
 * AdsProviders.getAdsStatusUseCase. DaggerAdsComponent reaches it through getAdsConfigUseCase, and
 * a null result throws NullPointerException.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsConfigUseCaseFactory implements Factory {

  public static GetAdsStatusUseCase provideAdsConfigUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsStatusUseCase(resultHandler, adsRepository));
  }
}
