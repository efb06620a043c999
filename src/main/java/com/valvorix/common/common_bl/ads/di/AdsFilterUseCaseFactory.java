/*
 * Static helper that builds a GetAdsConsentUseCase by passing a result handler, a URL resolver and
 * an ads repository to AdsProviders.getAdsConsentUseCase. DaggerAdsComponent calls it from
 * getAdsViewUseCase, and a null result throws NullPointerException.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AdsUrlResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsFilterUseCaseFactory implements Factory {

  public static GetAdsConsentUseCase provideAdsFilterUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsUrlResolver adsUrlResolver, AdsRepository adsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsConsentUseCase(resultHandler, adsUrlResolver, adsRepository));
  }
}
