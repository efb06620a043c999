/*
 * Builds CommonMainComponent2 from eighteen dependencies through
 * ArsenalModule.provideCommonMainModule. The constructor only stores one Provider per dependency.
 * Each get call resolves all eighteen providers in a fixed order and hands the results to the
 * static helper. The helper rejects a null from the module with
 * Preconditions.checkNotNullFromProvides, so a module that returns null fails at provision time.
 * Both the static helper and create are public, so callers can build the component from ready
 * values or from providers. Nothing is memoised, so every get call rebuilds the component and asks
 * each provider again.
 */
package org.talnotix.arsenal.di;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent2;
import com.valvorix.common.common_main.domain.models.AppModel;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonMainModuleFactory implements Factory<CommonMainComponent2> {
  private final ArsenalModule module;

  /**
   * Shared by all eighteen dependencies' worth of wiring; the Context comes from whatever the
   * enclosing graph binds for that type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ComponentDependencies> networkConfigProvider;

  private final Provider<CoreSettingsApi> settingsProvider;

  private final Provider<AppComponent> utilsProvider;

  private final Provider<RemoteSettingsCoreApi> remoteSettingsProvider;

  /**
   * Supplies AdsCoreApi; adsModuleProvider below supplies the separate AdsComponent type, and the
   * two are not interchangeable.
   */
  private final Provider<AdsCoreApi> adsProvider;

  private final Provider<AnalyticsFeatureApi> analyticsProvider;

  /**
   * Typed as NavigatorHolder; bindings are matched by type, not by this field name.
   */
  private final Provider<NavigatorHolder> routerProvider;

  private final Provider<NavigationApi> navigationProvider;

  private final Provider<AppModel> domainModelProvider;

  private final Provider<LanguageSettings> languageProvider;

  /**
   * Supplies FacebookShareData; the field name does not reflect the type it yields.
   */
  private final Provider<FacebookShareData> facebookInteractorProvider;

  private final Provider<ListStateSource> sourceProvider;

  private final Provider<AdsComponent> adsModuleProvider;

  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  private final Provider<CoreAuthAccessors> authProvider;

  private final Provider<UserProvider> userProvider;

  /**
   * Supplies SettingsComponentApi, distinct from the CoreSettingsApi held by settingsProvider.
   */
  private final Provider<SettingsComponentApi> settingsModuleProvider;

  public CommonMainModuleFactory(ArsenalModule module, Provider<Context> contextProvider,
      Provider<ComponentDependencies> networkConfigProvider,
      Provider<CoreSettingsApi> settingsProvider, Provider<AppComponent> utilsProvider,
      Provider<RemoteSettingsCoreApi> remoteSettingsProvider,
      Provider<AdsCoreApi> adsProvider, Provider<AnalyticsFeatureApi> analyticsProvider,
      Provider<NavigatorHolder> routerProvider, Provider<NavigationApi> navigationProvider,
      Provider<AppModel> domainModelProvider, Provider<LanguageSettings> languageProvider,
      Provider<FacebookShareData> facebookInteractorProvider,
      Provider<ListStateSource> sourceProvider, Provider<AdsComponent> adsModuleProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<CoreAuthAccessors> authProvider, Provider<UserProvider> userProvider,
      Provider<SettingsComponentApi> settingsModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.adsProvider = adsProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.navigationProvider = navigationProvider;
    this.domainModelProvider = domainModelProvider;
    this.languageProvider = languageProvider;
    this.facebookInteractorProvider = facebookInteractorProvider;
    this.sourceProvider = sourceProvider;
    this.adsModuleProvider = adsModuleProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.settingsModuleProvider = settingsModuleProvider;
  }

  @Override
  public CommonMainComponent2 get() {
    // Calls get on every provider in exactly the module method's parameter order. A provider that
    // throws stops the chain before the later ones run and before the module is called. Eighteen
    // provider calls happen on each invocation.
    return provideCommonMainModule(module, contextProvider.get(), networkConfigProvider.get(), settingsProvider.get(), utilsProvider.get(), remoteSettingsProvider.get(), adsProvider.get(), analyticsProvider.get(), routerProvider.get(), navigationProvider.get(), domainModelProvider.get(), languageProvider.get(), facebookInteractorProvider.get(), sourceProvider.get(), adsModuleProvider.get(), subscriptionsProvider.get(), authProvider.get(), userProvider.get(), settingsModuleProvider.get());
  }

  /**
   * The arguments are positional and must stay in step with ArsenalModule.provideCommonMainModule.
   * Adding or reordering a dependency there means changing the fields, the constructor, get,
   * create and this helper together.
   */
  public static CommonMainComponent2 provideCommonMainModule(ArsenalModule module, Context context,
      ComponentDependencies networkConfig, CoreSettingsApi settings, AppComponent utils,
      RemoteSettingsCoreApi remoteSettings, AdsCoreApi ads, AnalyticsFeatureApi analytics,
      NavigatorHolder router, NavigationApi navigation, AppModel domainModel, LanguageSettings language,
      FacebookShareData facebookInteractor, ListStateSource source, AdsComponent adsModule,
      SubscriptionsComponent subscriptions, CoreAuthAccessors auth, UserProvider user,
      SettingsComponentApi settingsModule) {
    return Preconditions.checkNotNullFromProvides(module.provideCommonMainModule(context, networkConfig, settings, utils, remoteSettings, ads, analytics, router, navigation, domainModel, language, facebookInteractor, source, adsModule, subscriptions, auth, user, settingsModule));
  }

  /**
   * Forwards to the constructor unchanged; no provider is resolved until get is called.
   */
  public static CommonMainModuleFactory create(ArsenalModule module,
      Provider<Context> contextProvider, Provider<ComponentDependencies> networkConfigProvider,
      Provider<CoreSettingsApi> settingsProvider, Provider<AppComponent> utilsProvider,
      Provider<RemoteSettingsCoreApi> remoteSettingsProvider,
      Provider<AdsCoreApi> adsProvider, Provider<AnalyticsFeatureApi> analyticsProvider,
      Provider<NavigatorHolder> routerProvider, Provider<NavigationApi> navigationProvider,
      Provider<AppModel> domainModelProvider, Provider<LanguageSettings> languageProvider,
      Provider<FacebookShareData> facebookInteractorProvider,
      Provider<ListStateSource> sourceProvider, Provider<AdsComponent> adsModuleProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<CoreAuthAccessors> authProvider, Provider<UserProvider> userProvider,
      Provider<SettingsComponentApi> settingsModuleProvider) {
    return new CommonMainModuleFactory(module, contextProvider, networkConfigProvider, settingsProvider, utilsProvider, remoteSettingsProvider, adsProvider, analyticsProvider, routerProvider, navigationProvider, domainModelProvider, languageProvider, facebookInteractorProvider, sourceProvider, adsModuleProvider, subscriptionsProvider, authProvider, userProvider, settingsModuleProvider);
  }
}
