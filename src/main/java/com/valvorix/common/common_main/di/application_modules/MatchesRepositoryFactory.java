/*
 * Turns MatchesDependencies into a MatchesComponent through BusinessLogicModule.provideMatchesApi.
 * The provider is resolved and the module invoked on every get(), with no caching here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesRepositoryFactory implements Factory {
  private final BusinessLogicModule module;

  private final javax.inject.Provider matchesDependencies;

  public MatchesRepositoryFactory(BusinessLogicModule module,
      javax.inject.Provider matchesDependencies) {
    this.module = module;
    this.matchesDependencies = matchesDependencies;
  }

  public static MatchesComponent provideMatchesRepository(BusinessLogicModule module,
      MatchesDependencies matchesDependencies) {
    // checkNotNullFromProvides throws NullPointerException for a null result.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesApi(matchesDependencies));
  }

  public static MatchesRepositoryFactory create(BusinessLogicModule module,
      javax.inject.Provider matchesDependencies) {
    return new MatchesRepositoryFactory(module, matchesDependencies);
  }

  @Override
  public MatchesComponent get() {
    // A provider yielding anything but MatchesDependencies fails at this cast.
    return provideMatchesRepository(module, (MatchesDependencies) matchesDependencies.get());
  }
}
