/*
 * Supplies SquadDependencies for the match squad feature by resolving AppComponent, NavigationApi,
 * ComponentDependencies, CoreSettingsApi, AdsComponent and TeamsComponent. The six values are
 * passed to DependenciesModule.provideSquadDependencies. Each get() calls all six providers in
 * declaration order and then the module. The four signatures share that parameter order, which
 * get() relies on when casting each provider.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.teams.di.TeamsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.match.feature_match_squad.di.SquadDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchSquadFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider navigationApi;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider coreSettingsApi;

  private final javax.inject.Provider adsComponent;

  private final javax.inject.Provider teamsComponent;

  /**
   * The six raw Provider parameters must follow appComponent, navigationApi,
   * componentDependencies, coreSettingsApi, adsComponent, teamsComponent. A swap, such as ads and
   * teams, compiles and fails only at a cast in get().
   */
  public MatchSquadFeatureFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider adsComponent, javax.inject.Provider teamsComponent) {
    this.module = module;
    this.appComponent = appComponent;
    this.navigationApi = navigationApi;
    this.componentDependencies = componentDependencies;
    this.coreSettingsApi = coreSettingsApi;
    this.adsComponent = adsComponent;
    this.teamsComponent = teamsComponent;
  }

  public static MatchSquadFeatureFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider coreSettingsApi,
      javax.inject.Provider adsComponent, javax.inject.Provider teamsComponent) {
    // Equivalent to the constructor; it only forwards the six providers unchanged.
    return new MatchSquadFeatureFactory(module, appComponent, navigationApi, componentDependencies, coreSettingsApi, adsComponent, teamsComponent);
  }

  public static SquadDependencies provideMatchSquadFeature(DependenciesModule module,
      AppComponent appComponent, NavigationApi navigationApi,
      ComponentDependencies componentDependencies, CoreSettingsApi coreSettingsApi,
      AdsComponent adsComponent, TeamsComponent teamsComponent) {
    // The module gets the six values in declaration order. A null result throws
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSquadDependencies(appComponent, navigationApi, componentDependencies, coreSettingsApi, adsComponent, teamsComponent));
  }

  @Override
  public SquadDependencies get() {
    // Argument evaluation is left to right, so teamsComponent is resolved last. If
    // navigationApi.get() throws, none of the remaining four providers is called.
    return provideMatchSquadFeature(module, (AppComponent) appComponent.get(), (NavigationApi) navigationApi.get(), (ComponentDependencies) componentDependencies.get(), (CoreSettingsApi) coreSettingsApi.get(), (AdsComponent) adsComponent.get(), (TeamsComponent) teamsComponent.get());
  }
}
