/*
 * Creates TeamsDependencies from an AppComponent, a CoreSettingsApi and the network
 * ComponentDependencies, in the same shape as TableFactory and TournamentsFactory. get() resolves
 * the three providers and passes them to provideTeams. provideTeams calls
 * DependenciesModule.provideTeamsDependencies and throws if it returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamsFactory implements Factory {
  private final DependenciesModule module;
  private final Provider utilsProvider;
  private final Provider settingsProvider;
  private final Provider networkProvider;

  /**
   * Providers go in as utilities, settings, network. A swap still compiles, because all three are
   * raw Provider.
   */
  public TeamsFactory(DependenciesModule module, Provider utilsProvider, Provider settingsProvider,
      Provider networkProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  public static TeamsFactory create(DependenciesModule module, Provider utilsProvider,
      Provider settingsProvider, Provider networkProvider) {
    return new TeamsFactory(module, utilsProvider, settingsProvider, networkProvider);
  }

  public static TeamsDependencies provideTeams(DependenciesModule module,
      AppComponent appComponent, CoreSettingsApi coreSettingsApi,
      ComponentDependencies networkModuleDependencies) {
    return Preconditions.checkNotNullFromProvides(module.provideTeamsDependencies(appComponent, coreSettingsApi, networkModuleDependencies));
  }

  @Override
  public TeamsDependencies get() {
    // Nothing is cached: each call performs three provider lookups and one module call.
    return provideTeams(module, (AppComponent) utilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get());
  }
}
