/*
 * Supplies this feature's AnalyticsTracker by passing the core analytics tracker to
 * FeatureContentCoreModule; it holds no state, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsInteractorFactory implements Factory<AnalyticsTracker> {
  public static AnalyticsTracker provideAnalyticsInteractor(
      FeatureContentCoreModule instance,
      com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(tracker));
  }
}
