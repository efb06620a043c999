/*
 * Produces MatchStatisticsDependencies from AppComponent, NavigationApi, ComponentDependencies and
 * AdsComponent through DependenciesModule.provideMatchStatisticsDependencies. The set of inputs is
 * the match squad one without CoreSettingsApi and TeamsComponent. Providers are kept unresolved
 * and called on each get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchStatisticsFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider navigationApi;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider adsComponent;

  /**
   * Order is appComponent, navigationApi, componentDependencies, adsComponent. The raw Provider
   * types leave any reordering unchecked until the casts in get().
   */
  public MatchStatisticsFeatureFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider adsComponent) {
    this.module = module;
    this.appComponent = appComponent;
    this.navigationApi = navigationApi;
    this.componentDependencies = componentDependencies;
    this.adsComponent = adsComponent;
  }

  public static MatchStatisticsFeatureFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider adsComponent) {
    // Forwards its four providers to the constructor unchanged.
    return new MatchStatisticsFeatureFactory(module, appComponent, navigationApi, componentDependencies, adsComponent);
  }

  public static MatchStatisticsDependencies provideMatchStatisticsFeature(
      DependenciesModule module, AppComponent appComponent, NavigationApi navigationApi,
      ComponentDependencies componentDependencies, AdsComponent adsComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMatchStatisticsDependencies(appComponent, navigationApi, componentDependencies, adsComponent));
  }

  @Override
  public MatchStatisticsDependencies get() {
    // The providers are resolved left to right, ending with adsComponent, and each value is cast
    // to its declared slot.
    return provideMatchStatisticsFeature(module, (AppComponent) appComponent.get(), (NavigationApi) navigationApi.get(), (ComponentDependencies) componentDependencies.get(), (AdsComponent) adsComponent.get());
  }
}
