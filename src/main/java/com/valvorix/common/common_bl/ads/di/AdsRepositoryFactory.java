/*
 * Static helper that builds a GetBannerAdUseCase, not a repository, from a result handler and an
 * AdIdStore via AdsProviders.getBannerAdUseCase. It throws NullPointerException if that call
 * returns null.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdIdStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsRepositoryFactory implements Factory {

  public static GetBannerAdUseCase provideAdsRepository(AdsProviders instance,
      ResultHandler resultHandler, AdIdStore adIdStore) {
    return Preconditions.checkNotNullFromProvides(instance.getBannerAdUseCase(resultHandler, adIdStore));
  }
}
