/*
 * Builds MatchMainDependencies from DiscussionsComponent, AppComponent, NavigationApi,
 * UserProvider and MatchesComponent through DependenciesModule.provideMatchMainDependencies.
 * Unlike most factories here, the first input is DiscussionsComponent rather than AppComponent.
 * All five providers are stored as given and resolved only inside get(), afresh on each call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMainFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider discussionsComponent;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider navigationApi;

  private final javax.inject.Provider userProvider;

  private final javax.inject.Provider matchesComponent;

  /**
   * Order is discussionsComponent, appComponent, navigationApi, userProvider, matchesComponent.
   * The raw Provider parameters let a misordered call compile, and the error appears only as
   * ClassCastException in get().
   */
  public MatchMainFeatureFactory(DependenciesModule module,
      javax.inject.Provider discussionsComponent, javax.inject.Provider appComponent,
      javax.inject.Provider navigationApi, javax.inject.Provider userProvider,
      javax.inject.Provider matchesComponent) {
    this.module = module;
    this.discussionsComponent = discussionsComponent;
    this.appComponent = appComponent;
    this.navigationApi = navigationApi;
    this.userProvider = userProvider;
    this.matchesComponent = matchesComponent;
  }

  public static MatchMainFeatureFactory create(DependenciesModule module,
      javax.inject.Provider discussionsComponent, javax.inject.Provider appComponent,
      javax.inject.Provider navigationApi, javax.inject.Provider userProvider,
      javax.inject.Provider matchesComponent) {
    // Returns a new factory each time; it is identical to calling the constructor.
    return new MatchMainFeatureFactory(module, discussionsComponent, appComponent, navigationApi, userProvider, matchesComponent);
  }

  public static MatchMainDependencies provideMatchMainFeature(DependenciesModule module,
      DiscussionsComponent discussionsComponent, AppComponent appComponent,
      NavigationApi navigationApi, UserProvider userProvider, MatchesComponent matchesComponent) {
    // A null from provideMatchMainDependencies throws NullPointerException rather than being
    // handed to the match feature.
    return Preconditions.checkNotNullFromProvides(module.provideMatchMainDependencies(discussionsComponent, appComponent, navigationApi, userProvider, matchesComponent));
  }

  @Override
  public MatchMainDependencies get() {
    // The five providers are called left to right, beginning with discussionsComponent. A provider
    // that throws stops the rest from being fetched, and the module method is not reached.
    return provideMatchMainFeature(module, (DiscussionsComponent) discussionsComponent.get(), (AppComponent) appComponent.get(), (NavigationApi) navigationApi.get(), (UserProvider) userProvider.get(), (MatchesComponent) matchesComponent.get());
  }
}
