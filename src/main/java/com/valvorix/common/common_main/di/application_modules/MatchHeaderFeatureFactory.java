/*
 * Assembles MatchHeaderDependencies from seven inputs: AppComponent, NavigationApi,
 * ComponentDependencies, PageComponent, MatchesComponent, CoreDatabaseProvider and
 * ContentSubscriptionsComponent. Each input comes from its own provider and all are passed to
 * DependenciesModule.provideMatchHeaderDependencies. The providers are held unresolved until
 * get(), which fetches all seven on every call. The constructor, create, the static provide method
 * and get() all list the inputs in this same order.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesComponent;
import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_database.di.CoreDatabaseProvider;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchHeaderFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider navigationApi;

  private final javax.inject.Provider componentDependencies;

  private final javax.inject.Provider pageComponent;

  private final javax.inject.Provider matchesComponent;

  private final javax.inject.Provider coreDatabaseProvider;

  private final javax.inject.Provider contentSubscriptionsComponent;

  /**
   * Seven raw Provider parameters in a row give no compile-time check on order. Swapping, for
   * example, pageComponent and matchesComponent only shows up as ClassCastException when get()
   * casts them.
   */
  public MatchHeaderFeatureFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider pageComponent,
      javax.inject.Provider matchesComponent, javax.inject.Provider coreDatabaseProvider,
      javax.inject.Provider contentSubscriptionsComponent) {
    this.module = module;
    this.appComponent = appComponent;
    this.navigationApi = navigationApi;
    this.componentDependencies = componentDependencies;
    this.pageComponent = pageComponent;
    this.matchesComponent = matchesComponent;
    this.coreDatabaseProvider = coreDatabaseProvider;
    this.contentSubscriptionsComponent = contentSubscriptionsComponent;
  }

  public static MatchHeaderFeatureFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider navigationApi,
      javax.inject.Provider componentDependencies, javax.inject.Provider pageComponent,
      javax.inject.Provider matchesComponent, javax.inject.Provider coreDatabaseProvider,
      javax.inject.Provider contentSubscriptionsComponent) {
    // create does nothing beyond the constructor, so either gives an equivalent factory.
    return new MatchHeaderFeatureFactory(module, appComponent, navigationApi, componentDependencies, pageComponent, matchesComponent, coreDatabaseProvider, contentSubscriptionsComponent);
  }

  public static MatchHeaderDependencies provideMatchHeaderFeature(DependenciesModule module,
      AppComponent appComponent, NavigationApi navigationApi,
      ComponentDependencies componentDependencies, PageComponent pageComponent,
      MatchesComponent matchesComponent, CoreDatabaseProvider coreDatabaseProvider,
      ContentSubscriptionsComponent contentSubscriptionsComponent) {
    // The module receives all seven values in the order it declares them. A null return throws
    // NullPointerException here instead of reaching the header feature.
    return Preconditions.checkNotNullFromProvides(module.provideMatchHeaderDependencies(appComponent, navigationApi, componentDependencies, pageComponent, matchesComponent, coreDatabaseProvider, contentSubscriptionsComponent));
  }

  @Override
  public MatchHeaderDependencies get() {
    // Java evaluates these arguments left to right, so appComponent is fetched first and
    // contentSubscriptionsComponent last. If coreDatabaseProvider.get() throws,
    // contentSubscriptionsComponent is never requested and the module is not called.
    return provideMatchHeaderFeature(module, (AppComponent) appComponent.get(), (NavigationApi) navigationApi.get(), (ComponentDependencies) componentDependencies.get(), (PageComponent) pageComponent.get(), (MatchesComponent) matchesComponent.get(), (CoreDatabaseProvider) coreDatabaseProvider.get(), (ContentSubscriptionsComponent) contentSubscriptionsComponent.get());
  }
}
