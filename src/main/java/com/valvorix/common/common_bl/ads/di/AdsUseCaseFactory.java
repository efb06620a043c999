/*
 * Static helper that builds an AdsInteractor from an Android Context and a result handler via
 * AdsProviders.adsInteractor, and throws NullPointerException if that returns null.
 * DaggerAdsComponent uses it only to feed the targeting use case.
 */
package com.valvorix.common.common_bl.ads.di;

import android.content.Context;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsUseCaseFactory implements Factory {

  public static AdsInteractor provideAdsUseCase(AdsProviders instance, Context context,
      ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.adsInteractor(context, resultHandler));
  }
}
