/*
 * Static helper that builds a GetAdsFrequencyUseCase from a result handler and an
 * AdsSettingsLoader via AdsProviders.getAdsFrequencyUseCase. DaggerAdsComponent reaches it through
 * getAdsBlockUseCase, and a null result throws NullPointerException.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsSettingsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsStatsUseCaseFactory implements Factory {

  public static GetAdsFrequencyUseCase provideAdsStatsUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsSettingsLoader adsSettingsLoader) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsFrequencyUseCase(resultHandler, adsSettingsLoader));
  }
}
