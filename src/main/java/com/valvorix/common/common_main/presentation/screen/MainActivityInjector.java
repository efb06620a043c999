/*
 * Static setters that put MainActivity's dependencies into its fields, one at a time. Some values
 * arrive as plain objects. The view model factory, network monitor controller, interstitial
 * manager, link handler and feedback launcher come as dagger Lazy instead, built on the first get
 * and reused after. Several setters name the field differently from the parameter type, so the
 * field name, not the method name, tells which value is written where.
 */
package com.valvorix.common.common_main.presentation.screen;

import androidx.lifecycle.ViewModelProvider;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler;
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogLauncher;
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController;
import com.valvorix.common.common_main.presentation.update.UpdatePresenter;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener;
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost;
import com.valvorix.core.core_ads.presentation.control.AdsViewHost;
import dagger.Lazy;

/**
 * Field setters for MainActivity, as DaggerCommonMainComponent calls them; each writes the
 * activity's lateinit field directly.
 */
public abstract class MainActivityInjector {
  /**
   * The NavigatorHolder goes into navigatorHolder, although the method is called injectRouter.
   */
  public static void injectRouter(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectScreenViewModel(MainActivity instance,
      Lazy<ViewModelProvider.Factory> factory) {
    instance.factory = factory;
  }

  /**
   * An AdsInterstitialHost is stored in requestGdprViewController, so code reading that field gets
   * this host.
   */
  public static void injectAdsInterstitialHost(MainActivity instance,
      AdsInterstitialHost requestGdprViewController) {
    instance.requestGdprViewController = requestGdprViewController;
  }

  public static void injectAdsActivityListener(MainActivity instance,
      AdsActivityListener casInitialController) {
    instance.casInitialController = casInitialController;
  }

  public static void injectNetworkMonitorUIController(MainActivity instance,
      Lazy<NetworkMonitorUIController> networkMonitorUIController) {
    instance.networkMonitorUIController = networkMonitorUIController;
  }

  public static void injectLanguageManager(MainActivity instance,
      LanguageManager2 languageSwitcher) {
    instance.languageSwitcher = languageSwitcher;
  }

  public static void injectControl(MainActivity instance,
      Lazy<InterstitialAdManager> interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  /**
   * Lazy, so the AppLinkHandler is not built until the activity first reads it through get.
   */
  public static void injectRouting(MainActivity instance, Lazy<AppLinkHandler> appLinksHandler) {
    instance.appLinksHandler = appLinksHandler;
  }

  public static void injectAppLauncher(MainActivity instance,
      Lazy<FeedbackDialogLauncher> userFeedbackUIController) {
    instance.userFeedbackUIController = userFeedbackUIController;
  }

  /**
   * The AdsViewHost is stored in adsCatfishViewController.
   */
  public static void injectAdsViewHost(MainActivity instance, AdsViewHost adsCatfishViewController) {
    instance.adsCatfishViewController = adsCatfishViewController;
  }

  public static void injectDarkModeDetector(MainActivity instance,
      DarkModeDetector forcedIncompatibleDarkModeDetector) {
    instance.forcedIncompatibleDarkModeDetector = forcedIncompatibleDarkModeDetector;
  }

  /**
   * The UpdatePresenter is stored in appUpdateViewController.
   */
  public static void injectUpdatePresenter(MainActivity instance,
      UpdatePresenter appUpdateViewController) {
    instance.appUpdateViewController = appUpdateViewController;
  }

  public static void injectAppTypeHolder(MainActivity instance, AppTypeHolder appTypeHolder) {
    instance.appTypeHolder = appTypeHolder;
  }
}
