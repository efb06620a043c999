/*
 * Wraps a TournamentsRepository freshly obtained from its provider into a TournamentsFetcher
 * through the module's provideTournamentsInteractor, repeating both steps on each get without
 * caching. provideRepository is the static form that takes a ready repository and turns a null
 * result into a NullPointerException.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsRepositoryFactory implements Factory<TournamentsFetcher> {
  private final FeatureTournamentsModule module;

  private final Provider<TournamentsRepository> providerProvider;

  public TournamentsRepositoryFactory(FeatureTournamentsModule module,
      Provider<TournamentsRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TournamentsFetcher get() {
    // In the component this provider is the domain factory, so each call here also triggers a new
    // provideTournamentsRepository call.
    return provideRepository(module, providerProvider.get());
  }

  public static TournamentsRepositoryFactory create(FeatureTournamentsModule module,
      Provider<TournamentsRepository> providerProvider) {
    return new TournamentsRepositoryFactory(module, providerProvider);
  }

  public static TournamentsFetcher provideRepository(FeatureTournamentsModule instance,
      TournamentsRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsInteractor(provider));
  }
}
