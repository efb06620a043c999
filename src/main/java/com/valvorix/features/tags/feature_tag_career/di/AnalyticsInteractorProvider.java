/*
 * Supplies the CareerAnalytics object by passing an AnalyticsTracker from the injected provider to
 * CareerModule's provideAnalyticsInteractor. The create and constructor calls only store the
 * module and provider, and get joins them through the static provideAnalyticsInteractor.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorProvider implements Factory<CareerAnalytics> {
  private final CareerModule module;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsInteractorProvider(CareerModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsInteractorProvider create(CareerModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsInteractorProvider(module, analyticsProvider);
  }

  public static CareerAnalytics provideAnalyticsInteractor(CareerModule instance,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analytics));
  }

  @Override
  public CareerAnalytics get() {
    // Fetches a tracker and calls the module again on every get, with no caching here; a null
    // module result makes checkNotNullFromProvides throw a NullPointerException instead of passing
    // null on.
    return provideAnalyticsInteractor(module, analyticsProvider.get());
  }
}
