/*
 * Static helper that builds a GetAdsTargetingUseCase from a result handler, an ads repository, a
 * Context and an AdsInteractor via AdsProviders.getAdsTargetingUseCase. Unlike the other ads
 * factories here, it takes another built object, the interactor, so the component must build that
 * first. A null result throws NullPointerException.
 */
package com.valvorix.common.common_bl.ads.di;

import android.content.Context;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsViewUseCaseFactory implements Factory {

  public static GetAdsTargetingUseCase provideAdsViewUseCase(AdsProviders instance,
      ResultHandler resultHandler, AdsRepository adsRepository, Context context,
      AdsInteractor adsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.getAdsTargetingUseCase(resultHandler, adsRepository, context, adsInteractor));
  }
}
