/*
 * Dagger factory that produces ProfileAnalyticsEvents. get() takes an AnalyticsTracker from its
 * provider and passes it, through the static provideAnalyticsInteractor, to the module's
 * provideProfileAnalyticsEvents. The static method lets callers reach the module without creating
 * this factory, and checkNotNullFromProvides throws if the module returns null.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInteractorFactory implements Factory<ProfileAnalyticsEvents> {
  private final FeatureProfileModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AnalyticsInteractorFactory(FeatureProfileModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProfileAnalyticsEvents get() {
    // Nothing is cached here, so each get() requests a tracker and calls the module again.
    return provideAnalyticsInteractor(module, trackerProvider.get());
  }

  public static AnalyticsInteractorFactory create(FeatureProfileModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    return new AnalyticsInteractorFactory(module, trackerProvider);
  }

  public static ProfileAnalyticsEvents provideAnalyticsInteractor(FeatureProfileModule module,
      AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileAnalyticsEvents(tracker));
  }
}
