/*
 * Wraps a TournamentsRepository freshly obtained from its provider into a TournamentByIdFetcher
 * through the module's provideTournamentsUseCase, repeating both steps on each get without
 * caching. provideUseCase is the static form that takes a ready repository and turns a null result
 * into a NullPointerException.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsUseCaseFactory implements Factory<TournamentByIdFetcher> {
  private final FeatureTournamentsModule module;

  private final Provider<TournamentsRepository> providerProvider;

  public TournamentsUseCaseFactory(FeatureTournamentsModule module,
      Provider<TournamentsRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TournamentByIdFetcher get() {
    // Shares its upstream provider with TournamentsRepositoryFactory in the component, yet each
    // call here makes its own provideTournamentsRepository call instead of reusing that factory's
    // result.
    return provideUseCase(module, providerProvider.get());
  }

  public static TournamentsUseCaseFactory create(FeatureTournamentsModule module,
      Provider<TournamentsRepository> providerProvider) {
    return new TournamentsUseCaseFactory(module, providerProvider);
  }

  public static TournamentByIdFetcher provideUseCase(FeatureTournamentsModule instance,
      TournamentsRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsUseCase(provider));
  }
}
