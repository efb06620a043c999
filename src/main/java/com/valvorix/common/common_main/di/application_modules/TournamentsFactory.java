/*
 * Supplies TournamentsDependencies by resolving an AppComponent, a CoreSettingsApi and the network
 * ComponentDependencies from three providers. It passes them to
 * DependenciesModule.provideTournamentsDependencies through the static provideTournaments. A null
 * module result is turned into NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsFactory implements Factory {
  private final DependenciesModule module;
  private final Provider utilsProvider;
  private final Provider settingsProvider;
  private final Provider networkProvider;

  /**
   * The order is utilities, settings, network, matching provideTournaments. create must receive
   * the providers in this order.
   */
  public TournamentsFactory(DependenciesModule module, Provider utilsProvider,
      Provider settingsProvider, Provider networkProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  public static TournamentsFactory create(DependenciesModule module,
      Provider utilsProvider, Provider settingsProvider, Provider networkProvider) {
    return new TournamentsFactory(module, utilsProvider, settingsProvider, networkProvider);
  }

  public static TournamentsDependencies provideTournaments(DependenciesModule module,
      AppComponent appComponent, CoreSettingsApi coreSettingsApi,
      ComponentDependencies networkModuleDependencies) {
    // The static method can also be used on its own when the three instances are already
    // available.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsDependencies(appComponent, coreSettingsApi, networkModuleDependencies));
  }

  @Override
  public TournamentsDependencies get() {
    // Lookups happen left to right on each call, and nothing is reused between calls.
    return provideTournaments(module, (AppComponent) utilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get());
  }
}
