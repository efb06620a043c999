/*
 * Creates an AnalyticsInteractor from AnalyticsFeatureApi through
 * CommonMainModule.provideAnalyticsInteractor, resolving the analytics dependency only when get()
 * is called.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;

public final class AnalyticsInteractorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider whose value is cast to AnalyticsFeatureApi inside get(), so a mismatched binding
   * fails only when the interactor is first requested.
   */
  private final javax.inject.Provider analyticsProvider;

  public AnalyticsInteractorFactory(CommonMainModule module,
      javax.inject.Provider analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsInteractor provideAnalyticsInteractor(CommonMainModule instance,
      AnalyticsFeatureApi analytics) {
    // Null results from the module become a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analytics));
  }

  public static AnalyticsInteractorFactory create(CommonMainModule module,
      javax.inject.Provider analyticsProvider) {
    return new AnalyticsInteractorFactory(module, analyticsProvider);
  }

  @Override
  public AnalyticsInteractor get() {
    return provideAnalyticsInteractor(module, (AnalyticsFeatureApi) analyticsProvider.get());
  }
}
