/*
 * Supplies an AuthAuthAnalyticsTracker by passing the AnalyticsTracker taken from its provider to
 * AuthModule.provideAuthAnalyticsInteractor. get() resolves the tracker and delegates to the
 * static provideAnalyticsInteractor, which callers that already hold a tracker can also use
 * directly.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AnalyticsInteractorFactory implements Factory<AuthAnalyticsTracker> {
  private final AuthModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsInteractorFactory(AuthModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AuthAnalyticsTracker get() {
    // Nothing is cached: each call pulls the tracker from the provider again and runs the module
    // method again.
    return provideAnalyticsInteractor(module, analyticsTrackerProvider.get());
  }

  public static AnalyticsInteractorFactory create(AuthModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsInteractorFactory(module, analyticsTrackerProvider);
  }

  public static AuthAnalyticsTracker provideAnalyticsInteractor(AuthModule instance,
      AnalyticsTracker analyticsTracker) {
    // Rejects a null result from the module with a NullPointerException, so consumers never
    // receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAnalyticsInteractor(analyticsTracker));
  }
}
