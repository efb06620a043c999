/*
 * Static helper that builds a GetAdsBlockUseCase from a result handler and an ads repository via
 * AdsProviders.getAdsBlockUseCase. It backs getAdsLoadUseCase and throws NullPointerException if
 * the result is null.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsLoadUseCaseFactory implements Factory {

  public static GetAdsBlockUseCase provideAdsLoadUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsBlockUseCase(resultHandler, adsRepository));
  }
}
