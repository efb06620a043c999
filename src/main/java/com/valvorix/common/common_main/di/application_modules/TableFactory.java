/*
 * Creates TableDependencies from an AppComponent, a CoreSettingsApi and the network
 * ComponentDependencies. get() resolves the three providers in that order and hands them to
 * provideTable. provideTable delegates to DependenciesModule.provideTableDependencies and rejects
 * a null return.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFactory implements Factory {
  private final DependenciesModule module;
  private final Provider utilsProvider;
  private final Provider settingsProvider;
  private final Provider networkProvider;

  /**
   * Constructor order is utilities, settings, network. create must receive the providers in this
   * order, because the raw Provider type cannot catch a swap.
   */
  public TableFactory(DependenciesModule module, Provider utilsProvider, Provider settingsProvider,
      Provider networkProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  public static TableFactory create(DependenciesModule module, Provider utilsProvider, Provider settingsProvider,
      Provider networkProvider) {
    return new TableFactory(module, utilsProvider, settingsProvider, networkProvider);
  }

  public static TableDependencies provideTable(DependenciesModule module,
      AppComponent appComponent, CoreSettingsApi coreSettingsApi,
      ComponentDependencies networkModuleDependencies) {
    return Preconditions.checkNotNullFromProvides(module.provideTableDependencies(appComponent, coreSettingsApi, networkModuleDependencies));
  }

  @Override
  public TableDependencies get() {
    // Every call queries all three providers and asks the module for a new object.
    return provideTable(module, (AppComponent) utilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (ComponentDependencies) networkProvider.get());
  }
}
