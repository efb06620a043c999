/*
 * Dagger factory for MatchBroadcastViewModelFactory2 that keeps five providers and passes the
 * Provider objects themselves to each new instance. It does not resolve them, so the repository,
 * interactor, mapper, resource manager and date dependencies are fetched only when
 * MatchBroadcastViewModelFactory2 calls get on them.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchBroadcastViewModelFactory implements Factory<MatchBroadcastViewModelFactory2> {
  private final Provider matchRepositoryProvider;

  private final Provider interactorProvider;

  private final Provider mapperProvider;

  private final Provider resourceManagerProvider;

  private final Provider dateProvider;

  public MatchBroadcastViewModelFactory(Provider matchRepositoryProvider,
      Provider interactorProvider, Provider mapperProvider, Provider resourceManagerProvider,
      Provider dateProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateProvider = dateProvider;
  }

  public static MatchBroadcastViewModelFactory create(Provider matchRepositoryProvider,
      Provider interactorProvider, Provider mapperProvider, Provider resourceManagerProvider,
      Provider dateProvider) {
    return new MatchBroadcastViewModelFactory(matchRepositoryProvider, interactorProvider, mapperProvider, resourceManagerProvider, dateProvider);
  }

  /**
   * The arguments go through as Providers, not instances, so building the object triggers no
   * dependency lookups.
   */
  public static MatchBroadcastViewModelFactory2 newInstance(Provider matchRepository,
      Provider interactor, Provider mapper, Provider resourceManager, Provider date) {
    return new MatchBroadcastViewModelFactory2(matchRepository, interactor, mapper, resourceManager, date);
  }

  @Override
  public MatchBroadcastViewModelFactory2 get() {
    // Nothing is cached here, so each call builds a new MatchBroadcastViewModelFactory2 around the
    // same five stored providers.
    return newInstance(matchRepositoryProvider, interactorProvider, mapperProvider, resourceManagerProvider, dateProvider);
  }
}
