/*
 * Produces a CountriesKey by resolving AppComponent, CoreSettingsApi and ComponentDependencies and
 * passing them to DependenciesModule.provideCountriesKey. CoreSettingsApi comes before
 * ComponentDependencies here, the reverse of ComplaintsCoreFactory, so copying wiring between the
 * two needs care.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesKey;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesRepositoryFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider coreSettingsApi;

  private final javax.inject.Provider componentDependencies;

  /**
   * Order is appComponent, coreSettingsApi, componentDependencies. Because the parameters are raw
   * Provider, swapping the last two compiles and only fails at a cast in get().
   */
  public CountriesRepositoryFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider componentDependencies) {
    this.module = module;
    this.appComponent = appComponent;
    this.coreSettingsApi = coreSettingsApi;
    this.componentDependencies = componentDependencies;
  }

  public static CountriesKey provideCountriesRepository(DependenciesModule module,
      AppComponent appComponent, CoreSettingsApi coreSettingsApi,
      ComponentDependencies componentDependencies) {
    // A null from the module throws NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(module.provideCountriesKey(appComponent, coreSettingsApi, componentDependencies));
  }

  public static CountriesRepositoryFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider componentDependencies) {
    return new CountriesRepositoryFactory(module, appComponent, coreSettingsApi, componentDependencies);
  }

  @Override
  public CountriesKey get() {
    // Resolution runs appComponent, then coreSettingsApi, then componentDependencies, and each
    // value is cast to the type its position expects.
    return provideCountriesRepository(module, (AppComponent) appComponent.get(), (CoreSettingsApi) coreSettingsApi.get(), (ComponentDependencies) componentDependencies.get());
  }
}
