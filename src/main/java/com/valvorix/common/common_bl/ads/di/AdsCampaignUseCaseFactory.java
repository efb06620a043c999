/*
 * Static helper that builds a GetInterstitialAdUseCase from a result handler and an ads repository
 * through AdsProviders.getInterstitialAdUseCase. It throws NullPointerException if that call
 * returns null.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsCampaignUseCaseFactory implements Factory {

  public static GetInterstitialAdUseCase provideAdsCampaignUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getInterstitialAdUseCase(resultHandler, adsRepository));
  }
}
