/*
 * Produces a ContentCoreComponent by resolving AppComponent, CommonMainComponent2,
 * AnalyticsFeatureApi and NavigationApi from four providers and passing them to
 * DependenciesModule.provideContentCoreComponent. Every get() fetches all four and calls the
 * module again. The constructor, create and the static provide method take their inputs in one
 * order, and get() casts each provider to its slot in that order.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent2;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentCoreFeatureFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider appComponent;

  private final javax.inject.Provider commonMainComponent;

  private final javax.inject.Provider analyticsFeatureApi;

  private final javax.inject.Provider navigationApi;

  /**
   * Parameter order must match provideContentCoreFeature: appComponent, commonMainComponent,
   * analyticsFeatureApi, navigationApi. The raw Provider types cannot catch a swap until the cast
   * in get().
   */
  public ContentCoreFeatureFactory(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider commonMainComponent,
      javax.inject.Provider analyticsFeatureApi, javax.inject.Provider navigationApi) {
    this.module = module;
    this.appComponent = appComponent;
    this.commonMainComponent = commonMainComponent;
    this.analyticsFeatureApi = analyticsFeatureApi;
    this.navigationApi = navigationApi;
  }

  public static ContentCoreComponent provideContentCoreFeature(DependenciesModule module,
      AppComponent appComponent, CommonMainComponent2 commonMainComponent,
      AnalyticsFeatureApi analyticsFeatureApi, NavigationApi navigationApi) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideContentCoreComponent(appComponent, commonMainComponent, analyticsFeatureApi, navigationApi));
  }

  public static ContentCoreFeatureFactory create(DependenciesModule module,
      javax.inject.Provider appComponent, javax.inject.Provider commonMainComponent,
      javax.inject.Provider analyticsFeatureApi, javax.inject.Provider navigationApi) {
    return new ContentCoreFeatureFactory(module, appComponent, commonMainComponent, analyticsFeatureApi, navigationApi);
  }

  @Override
  public ContentCoreComponent get() {
    // The providers run left to right, so NavigationApi is fetched last. If an earlier provider
    // throws, the later ones are never called and the module method does not run.
    return provideContentCoreFeature(module, (AppComponent) appComponent.get(), (CommonMainComponent2) commonMainComponent.get(), (AnalyticsFeatureApi) analyticsFeatureApi.get(), (NavigationApi) navigationApi.get());
  }
}
