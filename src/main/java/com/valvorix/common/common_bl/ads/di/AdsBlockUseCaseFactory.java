/*
 * Static helper that builds a GetRewardedAdUseCase by passing the result handler, ads repository
 * and event sender to AdsProviders.getRewardedAdUseCase. A null result from that call throws
 * NullPointerException before it reaches the component.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsEventSender;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsBlockUseCaseFactory implements Factory {

  public static GetRewardedAdUseCase provideAdsBlockUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository, AdsEventSender eventSender) {
    return Preconditions.checkNotNullFromProvides(instance.getRewardedAdUseCase(resultHandler, adsRepository, eventSender));
  }
}
