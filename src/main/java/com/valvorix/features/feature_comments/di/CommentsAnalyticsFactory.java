/*
 * Dagger factory that builds a CommentsAnalyticsTracker from CommentsFeatureModule and an
 * AnalyticsTracker. The tracker arrives as a raw Provider and is resolved only inside get, once
 * per call. It is then cast and passed to the static provide method, which rejects a null module
 * result with NullPointerException.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsAnalyticsFactory implements Factory {
  private final CommentsFeatureModule commentsModule;

  private final Provider analyticsTracker;

  public CommentsAnalyticsFactory(CommentsFeatureModule commentsModule,
      Provider analyticsTracker) {
    this.commentsModule = commentsModule;
    this.analyticsTracker = analyticsTracker;
  }

  public static CommentsAnalyticsTracker provideCommentsAnalytics(
      CommentsFeatureModule commentsModule, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(commentsModule.createCommentsAnalyticsInteractor(analyticsTracker));
  }

  public static CommentsAnalyticsFactory create(CommentsFeatureModule commentsModule,
      Provider analyticsTracker) {
    return new CommentsAnalyticsFactory(commentsModule, analyticsTracker);
  }

  @Override
  public CommentsAnalyticsTracker get() {
    // The cast is unchecked, so a provider that yields something other than an AnalyticsTracker
    // fails here with ClassCastException.
    return provideCommentsAnalytics(commentsModule, (AnalyticsTracker) analyticsTracker.get());
  }
}
