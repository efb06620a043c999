/*
 * Static helper that builds a GetAdsConfigUseCase from a result handler and an ads repository via
 * AdsProviders.getAdsConfigUseCase. It backs getAdsSettingsUseCase and throws NullPointerException
 * on a null result.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsSettingsUseCaseFactory implements Factory {

  public static GetAdsConfigUseCase provideAdsSettingsUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsConfigUseCase(resultHandler, adsRepository));
  }
}
