/*
 * Dagger factory for ClubFeedInteractor: on each call get() pulls an AnalyticsTracker from the
 * injected provider and hands it to the module's provideClubFeedInteractor, rejecting a null
 * result with NullPointerException.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedInteractorFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * This is a raw Provider, so get() casts its result; a provider yielding another type fails with
   * ClassCastException.
   */
  private final Provider analyticsProvider;

  public ClubFeedInteractorFactory(ClubFeedModule module, Provider analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Can be called without a factory instance, using a tracker the caller already holds.
   */
  public static ClubFeedInteractor provideClubFeedInteractor(ClubFeedModule instance,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedInteractor(analytics));
  }

  public static ClubFeedInteractorFactory create(ClubFeedModule module, Provider analyticsProvider) {
    return new ClubFeedInteractorFactory(module, analyticsProvider);
  }

  @Override
  public ClubFeedInteractor get() {
    return provideClubFeedInteractor(module, (AnalyticsTracker) analyticsProvider.get());
  }
}
