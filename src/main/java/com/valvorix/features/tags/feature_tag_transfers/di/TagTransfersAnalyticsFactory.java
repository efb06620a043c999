/*
 * Supplies TransfersAnalytics by handing an AnalyticsTracker from its provider to the module's
 * provideAnalyticsTracker, with a null check on the result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagTransfersAnalyticsFactory implements Factory<TransfersAnalytics> {
  private final TagTransfersModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  public TagTransfersAnalyticsFactory(TagTransfersModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransfersAnalytics get() {
    // The tracker is resolved on every call rather than once at construction, so the tracker
    // provider is not consulted until something asks for analytics.
    return provideAnalytics(module, trackerProvider.get());
  }

  public static TagTransfersAnalyticsFactory create(TagTransfersModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    return new TagTransfersAnalyticsFactory(module, trackerProvider);
  }

  public static TransfersAnalytics provideAnalytics(TagTransfersModule instance,
      AnalyticsTracker tracker) {
    // A null result from the module turns into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(tracker));
  }
}
