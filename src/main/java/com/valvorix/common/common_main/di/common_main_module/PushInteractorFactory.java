/*
 * Builds a MainActivityInteractor from seven dependencies: push settings, remote settings, app
 * utilities, core settings, coroutine scopes, language settings and premium status. The
 * constructor stores one raw provider per dependency. get() resolves them in that order, casts
 * each to its parameter type and passes them to CommonMainModule.provideMainActivityInteractor. No
 * value is fetched before get(), and each call repeats the full resolution.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class PushInteractorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Supplies PushSettingsInteractor, the first argument to the module method.
   */
  private final javax.inject.Provider pushProvider;

  private final javax.inject.Provider remoteSettingsProvider;

  private final javax.inject.Provider commonUtilsProvider;

  private final javax.inject.Provider settingsProvider;

  /**
   * Supplies CoroutineScopes, not DispatcherProvider. The cast in get() requires that exact type.
   */
  private final javax.inject.Provider coroutinesProvider;

  private final javax.inject.Provider languageProvider;

  /**
   * Supplies HasUserActivePremiumInteractor, which the module receives as its premium argument.
   */
  private final javax.inject.Provider subscriptionsProvider;

  public PushInteractorFactory(CommonMainModule module, javax.inject.Provider pushProvider,
      javax.inject.Provider remoteSettingsProvider, javax.inject.Provider commonUtilsProvider,
      javax.inject.Provider settingsProvider, javax.inject.Provider coroutinesProvider,
      javax.inject.Provider languageProvider, javax.inject.Provider subscriptionsProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.coroutinesProvider = coroutinesProvider;
    this.languageProvider = languageProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MainActivityInteractor providePushInteractor(CommonMainModule instance,
      PushSettingsInteractor push, RemoteSettingsCoreApi remoteSettings, AppComponent commonUtils,
      CoreSettingsApi settings, CoroutineScopes coroutinesProvider, LanguageSettings language,
      HasUserActivePremiumInteractor premium) {
    // A null from the module becomes a NullPointerException, so dependents always receive an
    // interactor or a failure.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainActivityInteractor(push, remoteSettings, commonUtils, settings, coroutinesProvider, language, premium));
  }

  /**
   * Static entry point that forwards all seven providers to the constructor in the same order.
   */
  public static PushInteractorFactory create(CommonMainModule module,
      javax.inject.Provider pushProvider, javax.inject.Provider remoteSettingsProvider,
      javax.inject.Provider commonUtilsProvider, javax.inject.Provider settingsProvider,
      javax.inject.Provider coroutinesProvider, javax.inject.Provider languageProvider,
      javax.inject.Provider subscriptionsProvider) {
    return new PushInteractorFactory(module, pushProvider, remoteSettingsProvider, commonUtilsProvider, settingsProvider, coroutinesProvider, languageProvider, subscriptionsProvider);
  }

  @Override
  public MainActivityInteractor get() {
    // Each raw provider value is cast before the call. A binding of the wrong type throws
    // ClassCastException at the matching cast, and the casts run in argument order.
    return providePushInteractor(module, (PushSettingsInteractor) pushProvider.get(), (RemoteSettingsCoreApi) remoteSettingsProvider.get(), (AppComponent) commonUtilsProvider.get(), (CoreSettingsApi) settingsProvider.get(), (CoroutineScopes) coroutinesProvider.get(), (LanguageSettings) languageProvider.get(), (HasUserActivePremiumInteractor) subscriptionsProvider.get());
  }
}
