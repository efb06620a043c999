/*
 * Supplies the AppInitializer by passing seven resolved dependencies to ArsenalModule.provideApp.
 * The instance holds one Provider per dependency. Each get call pulls a value from every provider
 * and then calls the static helper, which can also be called directly with values already in hand.
 * The helper uses Preconditions.checkNotNullFromProvides, so a null from the module throws at the
 * point of provision instead of travelling on to callers. Nothing is cached here: each get calls
 * the module again, so any reuse depends on how the supplied providers behave.
 */
package org.talnotix.arsenal.di;

import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppFactory implements Factory<AppInitializer> {
  private final ArsenalModule module;

  private final Provider<CoreSettingsApi> settingsProvider;

  private final Provider<AppComponent> utilsProvider;

  private final Provider<ComponentDependencies> networkProvider;

  private final Provider<AdsCoreApi> adsProvider;

  private final Provider<LanguageSettings> languageProvider;

  private final Provider<SubscriptionsProvider> subscriptionsProvider;

  private final Provider<IntUserDataMigration> migrationProvider;

  public AppFactory(ArsenalModule module, Provider<CoreSettingsApi> settingsProvider,
      Provider<AppComponent> utilsProvider, Provider<ComponentDependencies> networkProvider,
      Provider<AdsCoreApi> adsProvider, Provider<LanguageSettings> languageProvider,
      Provider<SubscriptionsProvider> subscriptionsProvider, Provider<IntUserDataMigration> migrationProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.adsProvider = adsProvider;
    this.languageProvider = languageProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public AppInitializer get() {
    // Providers are resolved left to right in the module method's parameter order. A provider that
    // throws or does heavy work therefore runs before the ones after it, and the module is never
    // reached if any of them fails.
    return provideApp(module, settingsProvider.get(), utilsProvider.get(), networkProvider.get(), adsProvider.get(), languageProvider.get(), subscriptionsProvider.get(), migrationProvider.get());
  }

  public static AppInitializer provideApp(ArsenalModule module, CoreSettingsApi settings, AppComponent utils,
      ComponentDependencies dependencies, AdsCoreApi ads, LanguageSettings language,
      SubscriptionsProvider subscriptions, IntUserDataMigration migration) {
    return Preconditions.checkNotNullFromProvides(module.provideApp(settings, utils, dependencies, ads, language, subscriptions, migration));
  }

  /**
   * Stores the providers without resolving any of them, so the factory can be wired up before any
   * dependency has been built.
   */
  public static AppFactory create(ArsenalModule module,
      Provider<CoreSettingsApi> settingsProvider, Provider<AppComponent> utilsProvider,
      Provider<ComponentDependencies> networkProvider, Provider<AdsCoreApi> adsProvider,
      Provider<LanguageSettings> languageProvider,
      Provider<SubscriptionsProvider> subscriptionsProvider,
      Provider<IntUserDataMigration> migrationProvider) {
    return new AppFactory(module, settingsProvider, utilsProvider, networkProvider, adsProvider, languageProvider, subscriptionsProvider, migrationProvider);
  }
}
