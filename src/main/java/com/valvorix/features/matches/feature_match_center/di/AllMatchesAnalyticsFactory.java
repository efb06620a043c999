/*
 * Supplies AllMatchesAnalytics to the dependency graph by taking an AnalyticsTracker from its
 * provider and passing it to MatchCenterModule.provideMatchCenterAnalytics. The static provide
 * method makes the module call and the null check. get() only fetches the tracker and delegates to
 * that method, so both paths give the same result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllMatchesAnalyticsFactory implements Factory<AllMatchesAnalytics> {
   private final MatchCenterModule component;

   private final Provider<AnalyticsTracker> analyticsTrackerProvider;

   public AllMatchesAnalyticsFactory(MatchCenterModule component,
       Provider<AnalyticsTracker> analyticsTrackerProvider) {
      this.component = component;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   public static AllMatchesAnalyticsFactory create(MatchCenterModule component,
       Provider<AnalyticsTracker> analyticsTrackerProvider) {
      return new AllMatchesAnalyticsFactory(component, analyticsTrackerProvider);
   }

   /**
    * Throws NullPointerException if the module method returns null, so a null analytics object
    * never reaches callers.
    */
   public static AllMatchesAnalytics provideAllMatchesAnalytics(MatchCenterModule component,
       AnalyticsTracker analyticsTracker) {
      return Preconditions.checkNotNullFromProvides(component.provideMatchCenterAnalytics(analyticsTracker));
   }

   @Override
   public AllMatchesAnalytics get() {
      // Nothing is cached here. Each call asks the provider for a tracker again and calls the
      // module again.
      return provideAllMatchesAnalytics(component, analyticsTrackerProvider.get());
   }
}
