/*
 * Defines the objects the common main feature publishes to other modules, as plain getter methods
 * on an interface that also extends ModuleInjector. Implementations return ready instances, and
 * callers should rely on the declared return types. The values range from core component APIs for
 * settings, network, ads, remote settings and analytics, through interactors and use cases, to ads
 * UI hosts, language handling and the Android Context.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener;
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost;
import com.valvorix.core.core_ads.presentation.control.AdsViewHost;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;
import com.valvorix.module_injector.ModuleInjector;

public interface CommonMainComponent2 extends ModuleInjector {
    /**
     * Returns the AppComponent. Several factories in this package take this type as their
     * common-utilities input, for dispatchers, screen counting, shake detection and the
     * main-activity interactor.
     */
    AppComponent getCommonUtils();

    AuthInteractor getAuthInteractor();

    SettingsRepository getSettingsRepository();

    ResultHandler getResultHandler();

    EventMediator getEventMediator();

    UserNameUpdater getUserInteractor();

    AnalyticsFeatureApi getAnalyticsComponent();

    ResourceManager getResourceManager();

    ComponentDependencies getNetworkComponent();

    DateParser getDateProvider();

    AppTypeHolder getAppTypeHolder();

    CoreSettingsApi getSettingsComponent();

    AuthNotificationRepository getAuthNotificationRepository();

    FacebookShareData getFacebookInteractor();

    /**
     * Yields the Cicerone NavigatorHolder, the holder through which a Navigator is set and later
     * removed.
     */
    com.github.terrakok.cicerone.NavigatorHolder getRouter();

    /**
     * Android Context exposed to consumers. AppLinkHandlerFactory takes the same type as one of
     * its inputs.
     */
    Context getContext();
    GetSubscriptionProfileIdInteractor getSubscriptionsManager();
    DisposeSubscriptionManagerInteractor getSubscriptionsInteractor();
    RemoteSettingsCoreApi getRemoteSettingsComponent();
    AdsCoreApi getAdsComponent();
    /**
     * Returns CoroutineScopes, the type PushInteractorFactory passes to the main-activity
     * interactor. The DispatcherProvider used by the network monitor controller is a separate
     * type.
     */
    CoroutineScopes getCoroutineDispatchers();
    GetAdsPlacementUseCase getAdsLoader();
    GetAdsConfigUseCase getAdsInteractor();
    AdsViewHost getAdsControl();
    AdsActivityListener getAdsDisplayControl();
    DarkModeDetector getDarkModeDetector();
    /**
     * Returns GetBannerAdUseCase, one of several ads use cases and hosts exposed next to
     * AdsCoreApi.
     */
    GetBannerAdUseCase getAdsRepository();
    NetworkInterceptorController getNetworkInterceptor();
    CheckNetworkMonitorEnabledInteractor getSettingsInteractor();
    AdsInterstitialHost getAdsViewControl();
    /**
     * NavigationApi, the same navigation type AppLinkHandlerFactory hands to the link handler.
     */
    NavigationApi getNavigationRouter();
    LanguageSettings getLanguageSettings();
    /**
     * HasUserActivePremiumInteractor, which PushInteractorFactory supplies as the premium
     * argument.
     */
    HasUserActivePremiumInteractor getSubscriptionsState();

    LanguageManager2 getLanguageManager();
}
