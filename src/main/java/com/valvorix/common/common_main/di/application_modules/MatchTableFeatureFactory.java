/*
 * Builds MatchTableDependencies from seven inputs: AppComponent, NavigationApi,
 * ComponentDependencies, CoreSettingsApi, MatchesComponent, TournamentsComponent and AdsComponent.
 * These are passed to DependenciesModule.provideMatchTableDependencies. The inputs are drawn from
 * providers that stay unresolved until get(), and each call fetches all seven anew. Every
 * signature in the class uses this same order, so get() can cast by position.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchTableFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider navigationApi;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider coreSettingsApi;

  private final javax.inject.Provider matchesComponent;

  private final javax.inject.Provider tournamentsComponent;

  private final javax.inject.Provider adsComponent;

  /**
   * Seven raw Provider parameters mean the compiler cannot catch a misordered call. Swapping, for
   * example, matchesComponent and tournamentsComponent compiles and fails later with
   * ClassCastException in get().
   */
  public MatchTableFeatureFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider matchesComponent, javax.inject.Provider tournamentsComponent,
      javax.inject.Provider adsComponent) {
    this.module = module;
    this.appComponent = appComponent;
    this.navigationApi = navigationApi;
    this.componentDependencies = componentDependencies;
    this.coreSettingsApi = coreSettingsApi;
    this.matchesComponent = matchesComponent;
    this.tournamentsComponent = tournamentsComponent;
    this.adsComponent = adsComponent;
  }

  public static MatchTableFeatureFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider matchesComponent, javax.inject.Provider tournamentsComponent,
      javax.inject.Provider adsComponent) {
    // Same result as the constructor; all seven providers are passed through in order.
    return new MatchTableFeatureFactory(module, appComponent, navigationApi, componentDependencies, coreSettingsApi, matchesComponent, tournamentsComponent, adsComponent);
  }

  public static MatchTableDependencies provideMatchTableFeature(DependenciesModule module,
      AppComponent appComponent, NavigationApi navigationApi,
      ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi,
      MatchesComponent matchesComponent, TournamentsComponent tournamentsComponent,
      AdsComponent adsComponent) {
    // The module receives the values in declaration order. A null return is turned into
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMatchTableDependencies(appComponent, navigationApi, componentDependencies, coreSettingsApi, matchesComponent, tournamentsComponent, adsComponent));
  }

  @Override
  public MatchTableDependencies get() {
    // Arguments resolve left to right, so AdsComponent is fetched last, after
    // TournamentsComponent. If matchesComponent.get() throws, the two remaining providers are
    // skipped and the module is never called.
    return provideMatchTableFeature(module, (AppComponent) appComponent.get(), (NavigationApi) navigationApi.get(), (ComponentDependencies) componentDependencies.get(), (CoreSettingsApi) coreSettingsApi.get(), (MatchesComponent) matchesComponent.get(), (TournamentsComponent) tournamentsComponent.get(), (AdsComponent) adsComponent.get());
  }
}
