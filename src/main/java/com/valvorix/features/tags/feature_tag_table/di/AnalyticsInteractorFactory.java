/*
 * Supplies TagTableAnalytics to Dagger. get() pulls an AnalyticsTracker from its provider and
 * hands it to the module's provideAnalyticsInteractor, which builds the object. The static method
 * does the same step for a caller that already holds a tracker, and both paths go through the same
 * non-null check.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<TagTableAnalytics> {
  private final FeatureTagTableModule component;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsInteractorFactory(FeatureTagTableModule component,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.component = component;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static AnalyticsInteractorFactory create(FeatureTagTableModule component,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsInteractorFactory(component, analyticsTrackerProvider);
  }

  public static TagTableAnalytics provideAnalyticsInteractor(FeatureTagTableModule component,
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(component.provideAnalyticsInteractor(analyticsTracker));
  }

  @Override
  public TagTableAnalytics get() {
    return provideAnalyticsInteractor(component, analyticsTrackerProvider.get());
  }
}
