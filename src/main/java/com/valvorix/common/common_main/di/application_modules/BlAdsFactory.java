/*
 * Produces the AdsDependencies that combine an AppComponent, an AdsCoreApi, a CoreSettingsApi and
 * an Android Context. get() resolves those four providers and forwards them to provideBlAds.
 * provideBlAds asks DependenciesModule.provideAdsDependencies for the object and throws if it is
 * null. No result is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlAdsFactory implements Factory {
  private final DependenciesModule module;
  private final Provider utilsProvider;
  private final Provider adsProvider;
  private final Provider settingsProvider;
  private final Provider contextProvider;

  /**
   * The parameter order differs from AdsFactory: the AppComponent provider comes first and the
   * Context provider last. create must be called in this order.
   */
  public BlAdsFactory(DependenciesModule module, Provider utilsProvider, Provider adsProvider,
      Provider settingsProvider, Provider contextProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.adsProvider = adsProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static BlAdsFactory create(DependenciesModule module, Provider utilsProvider, Provider adsProvider,
      Provider settingsProvider, Provider contextProvider) {
    return new BlAdsFactory(module, utilsProvider, adsProvider, settingsProvider, contextProvider);
  }

  public static AdsDependencies provideBlAds(DependenciesModule module, AppComponent appComponent,
      AdsCoreApi adsCoreApi, CoreSettingsApi coreSettingsApi, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAdsDependencies(appComponent, adsCoreApi, coreSettingsApi, context));
  }

  @Override
  public AdsDependencies get() {
    // A provider that yields the wrong type is only detected here, by these casts, as
    // ClassCastException.
    return provideBlAds(module, (AppComponent) utilsProvider.get(), (AdsCoreApi) adsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (Context) contextProvider.get());
  }
}
