/*
 * Produces a SelectedTournamentGroupPresenter by passing a freshly provided TournamentsPageMapper
 * to the module's provideSelectedTournamentsGroupStateHolder. Nothing is cached, so each get calls
 * both the mapper provider and the module again. provideSelectedGroupMapper is the static path for
 * a mapper already in hand, and it rejects a null result with a NullPointerException.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectedGroupMapperFactory implements Factory<SelectedTournamentGroupPresenter> {
  private final FeatureTournamentsModule module;

  private final Provider<TournamentsPageMapper> providerProvider;

  public SelectedGroupMapperFactory(FeatureTournamentsModule module,
      Provider<TournamentsPageMapper> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SelectedTournamentGroupPresenter get() {
    return provideSelectedGroupMapper(module, providerProvider.get());
  }

  public static SelectedGroupMapperFactory create(FeatureTournamentsModule module,
      Provider<TournamentsPageMapper> providerProvider) {
    return new SelectedGroupMapperFactory(module, providerProvider);
  }

  public static SelectedTournamentGroupPresenter provideSelectedGroupMapper(
      FeatureTournamentsModule instance, TournamentsPageMapper provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedTournamentsGroupStateHolder(provider));
  }
}
