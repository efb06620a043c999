/*
 * Turns the core analytics tracker into this feature's own AnalyticsTracker type. get() takes the
 * core tracker from its provider and passes it to the module's provideSquadAnalyticsInteractor.
 * Both types have the simple name AnalyticsTracker, so the core one is always written with its
 * full package.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadAnalyticsFactory implements Factory<AnalyticsTracker> {
  private final FeatureTagSquadModule module;

  /**
   * Written with its full package because the imported AnalyticsTracker is the feature-level type
   * this factory returns, not the core type it consumes.
   */
  private final Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsManagerProvider;

  public TagSquadAnalyticsFactory(FeatureTagSquadModule module,
      Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideTagSquadAnalytics(module, analyticsManagerProvider.get());
  }

  public static TagSquadAnalyticsFactory create(FeatureTagSquadModule module,
      Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsManagerProvider) {
    return new TagSquadAnalyticsFactory(module, analyticsManagerProvider);
  }

  public static AnalyticsTracker provideTagSquadAnalytics(FeatureTagSquadModule instance,
      com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker analyticsManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadAnalyticsInteractor(analyticsManager));
  }
}
