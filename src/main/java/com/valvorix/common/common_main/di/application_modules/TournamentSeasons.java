/*
 * Builds MatchesDependencies from four inputs: app utilities, settings, network and database. It
 * hands them to DependenciesModule.provideMatchesDependencies. The providers are stored at
 * construction and resolved only inside get(), in the order utilities, settings, network,
 * database, so nothing is fetched until the value is requested.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_database.di.CoreDatabaseProvider;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class TournamentSeasons implements dagger.internal.Factory {
  private final DependenciesModule module;

  /**
   * All four providers are raw javax.inject.Provider, so get() casts each result. A provider bound
   * to a different type fails with ClassCastException at that cast, not at construction.
   */
  private final javax.inject.Provider commonUtilsProvider;

  private final javax.inject.Provider settingsProvider;

  private final javax.inject.Provider networkProvider;

  private final javax.inject.Provider databaseProvider;

  public TournamentSeasons(DependenciesModule module, javax.inject.Provider commonUtilsProvider,
      javax.inject.Provider settingsProvider, javax.inject.Provider networkProvider,
      javax.inject.Provider databaseProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.databaseProvider = databaseProvider;
  }

  public static TournamentSeasons create(DependenciesModule module,
      javax.inject.Provider commonUtilsProvider, javax.inject.Provider settingsProvider,
      javax.inject.Provider networkProvider, javax.inject.Provider databaseProvider) {
    return new TournamentSeasons(module, commonUtilsProvider, settingsProvider, networkProvider, databaseProvider);
  }

  public static MatchesDependencies provideMatches(DependenciesModule module,
      AppComponent commonUtils, CoreSettingsApi settings, ComponentDependencies network,
      CoreDatabaseProvider database) {
    // A null from the module method surfaces here as a NullPointerException instead of reaching
    // consumers of MatchesDependencies.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMatchesDependencies(commonUtils, settings, network, database));
  }

  @Override
  public MatchesDependencies get() {
    return provideMatches(module, (AppComponent) commonUtilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get(), (CoreDatabaseProvider) databaseProvider.get());
  }
}
