/*
 * Supplies CoreAdsFeature through Dagger's Factory contract. The constructor or create stores the
 * module and five raw providers. get() pulls a Context, CoreSettingsApi, RemoteSettingsCoreApi,
 * AppComponent and SubscriptionsComponent from them, in that order, and hands them to provideAds.
 * provideAds calls DependenciesModule.provideCoreAdsFeature and fails fast with
 * NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_ads.di.CoreAdsFeature;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsFactory implements Factory {
  private final DependenciesModule module;
  private final Provider contextProvider;
  private final Provider settingsProvider;
  private final Provider remoteSettingsProvider;
  private final Provider utilsProvider;
  private final Provider subscriptionsProvider;

  public AdsFactory(DependenciesModule module, Provider contextProvider, Provider settingsProvider,
      Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.utilsProvider = utilsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Argument positions must match the constructor. All five providers share the raw Provider type,
   * so the compiler cannot catch a swapped pair.
   */
  public static AdsFactory create(DependenciesModule module, Provider contextProvider,
      Provider settingsProvider, Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider) {
    return new AdsFactory(module, contextProvider, settingsProvider, remoteSettingsProvider, utilsProvider, subscriptionsProvider);
  }

  public static CoreAdsFeature provideAds(DependenciesModule module, Context context,
      CoreSettingsApi coreSettingsApi, RemoteSettingsCoreApi remoteSettingsCoreApi,
      AppComponent appComponent, SubscriptionsComponent subscriptionsComponent) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so a caller
    // already holding all five instances can use this method directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(module.provideCoreAdsFeature(context, coreSettingsApi, remoteSettingsCoreApi, appComponent, subscriptionsComponent));
  }

  @Override
  public CoreAdsFeature get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from Context to SubscriptionsComponent, each time get() runs.
    return provideAds(module, (Context) contextProvider.get(), (CoreSettingsApi) settingsProvider.get(), (RemoteSettingsCoreApi) remoteSettingsProvider.get(), (AppComponent) utilsProvider.get(), (SubscriptionsComponent) subscriptionsProvider.get());
  }
}
