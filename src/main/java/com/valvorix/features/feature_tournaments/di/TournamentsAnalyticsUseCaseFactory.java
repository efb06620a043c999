/*
 * Turns an AnalyticsTracker into a TournamentNavigator through the module's
 * provideTournamentsAnalytics, fetching the tracker from its provider on every get. No result is
 * cached. The static provideAnalyticsUseCase makes the same call for a tracker already in hand and
 * throws a NullPointerException if the module returns null.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsAnalyticsUseCaseFactory implements Factory<TournamentNavigator> {
  private final FeatureTournamentsModule module;

  private final Provider<AnalyticsTracker> providerProvider;

  public TournamentsAnalyticsUseCaseFactory(FeatureTournamentsModule module,
      Provider<AnalyticsTracker> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TournamentNavigator get() {
    return provideAnalyticsUseCase(module, providerProvider.get());
  }

  public static TournamentsAnalyticsUseCaseFactory create(FeatureTournamentsModule module,
      Provider<AnalyticsTracker> providerProvider) {
    return new TournamentsAnalyticsUseCaseFactory(module, providerProvider);
  }

  public static TournamentNavigator provideAnalyticsUseCase(FeatureTournamentsModule instance,
      AnalyticsTracker provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsAnalytics(provider));
  }
}
