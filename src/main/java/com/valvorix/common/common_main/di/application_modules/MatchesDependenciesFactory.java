/*
 * Produces a MatchesDependencies through DependenciesModule each time get is called. The four
 * providers are held unresolved and read only inside get. Their results are cast and passed to the
 * static provideMatches, which calls the module and rejects a null result. provideMatches can also
 * be called directly with values already in hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_database.di.CoreDatabaseProvider;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for MatchesDependencies: the teams inputs plus the database core, in the order of
 * provideMatchesDependencies.
 */
public final class MatchesDependenciesFactory implements Factory {
  /**
   * Module whose provideMatchesDependencies builds the result; the same instance serves every get
   * call.
   */
  private final DependenciesModule module;
  /**
   * Raw providers: their types are checked only by the casts in get, so a provider of the wrong
   * type fails there with ClassCastException.
   */
  private final Provider utilsProvider;
  private final Provider settingsProvider;
  private final Provider networkProvider;
  private final Provider databaseProvider;

  public MatchesDependenciesFactory(DependenciesModule module, Provider utilsProvider,
      Provider settingsProvider, Provider networkProvider, Provider databaseProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MatchesDependenciesFactory create(DependenciesModule module,
      Provider utilsProvider, Provider settingsProvider, Provider networkProvider,
      Provider databaseProvider) {
    return new MatchesDependenciesFactory(module, utilsProvider, settingsProvider, networkProvider,
        databaseProvider);
  }

  public static MatchesDependencies provideMatches(DependenciesModule module,
      AppComponent appComponent, CoreSettingsApi coreSettingsApi,
      ComponentDependencies networkModuleDependencies, CoreDatabaseProvider databaseProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesDependencies(appComponent,
        coreSettingsApi, networkModuleDependencies, databaseProvider));
  }

  @Override
  public MatchesDependencies get() {
    // Nothing here caches the result, so every get call reads all four providers and asks the
    // module again.
    return provideMatches(module, (AppComponent) utilsProvider.get(),
        (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get(),
        (CoreDatabaseProvider) databaseProvider.get());
  }
}
