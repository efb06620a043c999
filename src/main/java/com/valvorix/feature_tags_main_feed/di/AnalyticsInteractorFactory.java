/*
 * Dagger factory producing MainFeedAnalytics. Each get() pulls an AnalyticsTracker from its
 * provider and passes it to the module's provideAnalyticsInteractor, so every call runs both the
 * provider and the module method again.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<MainFeedAnalytics> {
  private final MainFeedModule component;

  private final Provider<AnalyticsTracker> providerProvider;

  public AnalyticsInteractorFactory(MainFeedModule component,
      Provider<AnalyticsTracker> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public MainFeedAnalytics get() {
    return provideAnalyticsInteractor(component, providerProvider.get());
  }

  public static AnalyticsInteractorFactory create(MainFeedModule component,
      Provider<AnalyticsTracker> providerProvider) {
    return new AnalyticsInteractorFactory(component, providerProvider);
  }

  public static MainFeedAnalytics provideAnalyticsInteractor(MainFeedModule component,
      AnalyticsTracker provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(component.provideAnalyticsInteractor(provider));
  }
}
