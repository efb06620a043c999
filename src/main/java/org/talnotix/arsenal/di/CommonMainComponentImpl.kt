/*
 * Adapts the sixteen objects the app module is given into the CommonMainDependencies that
 * common_main reads. Each getter either hands back a constructor argument whole or reaches one
 * member out of it. Some parts can therefore be reached two ways, such as the whole AdsCoreApi
 * through getAdsComponent and its hosts through the ads getters. Nothing is cached: every call
 * reads its source again, so those components decide whether callers share one instance. The two
 * ads sources and the two settings sources are kept apart, and each getter always draws from the
 * same one.
 */
package org.talnotix.arsenal.di

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager2
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost
import com.valvorix.core.core_ads.presentation.control.AdsViewHost
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData

/**
 * What common_main needs from the application graph, read from the components and providers the
 * app module is given. Each getter hands out the part of the given type.
 */
class CommonMainComponentImpl(
    private val context: Context,
    private val networkConfig: ComponentDependencies,
    private val settings: CoreSettingsApi,
    private val utils: AppComponent,
    private val remoteSettings: RemoteSettingsCoreApi,
    private val ads: AdsCoreApi,
    private val analytics: AnalyticsFeatureApi,
    private val router: NavigatorHolder,
    private val navigation: NavigationApi,
    private val language: LanguageSettings,
    private val facebookInteractor: FacebookShareData,
    private val adsModule: AdsComponent,
    private val subscriptions: SubscriptionsComponent,
    private val auth: CoreAuthAccessors,
    private val user: UserProvider,
    private val settingsModule: SettingsComponentApi,
) : CommonMainDependencies {

    /**
     * The whole utils component goes out here, and nine of the getters below each read one part of
     * it.
     */
    override fun getCommonUtils(): AppComponent = utils

    override fun getAuthInteractor(): AuthInteractor = auth.authInteractor

    /**
     * The repository comes from settingsModule (SettingsComponentApi), not from settings
     * (CoreSettingsApi), which getSettingsComponent returns whole. getSettingsInteractor also
     * reads settingsModule.
     */
    override fun getSettingsRepository(): SettingsRepository = settingsModule.settingsSaver

    override fun getResultHandler(): ResultHandler = utils.resultHandler

    override fun getEventMediator(): EventMediator = utils.eventMediator

    /**
     * The getter name and the source name differ here and in several getters below. The override's
     * return type fixes what callers get, so to hand out another object, change only the
     * expression on the right.
     */
    override fun getUserInteractor(): UserNameUpdater = user.userSettingsUseCase

    override fun getAnalyticsComponent(): AnalyticsFeatureApi = analytics

    override fun getResourceManager(): ResourceManager = utils.resourceManager

    override fun getNetworkComponent(): ComponentDependencies = networkConfig

    override fun getDateProvider(): DateParser = utils.dateParser

    override fun getAppTypeHolder(): AppTypeHolder = utils.appTypeHolder

    override fun getSettingsComponent(): CoreSettingsApi = settings

    override fun getAuthNotificationRepository(): AuthNotificationRepository =
        utils.authNotificationRepository

    override fun getFacebookInteractor(): FacebookShareData = facebookInteractor

    /**
     * getRouter hands out the NavigatorHolder and getNavigationRouter the NavigationApi; the two
     * come from separate constructor arguments.
     */
    override fun getRouter(): NavigatorHolder = router

    override fun getContext(): Context = context

    /**
     * The three subscription getters each call a different provide method on the component, once
     * per call; for example, getSubscriptionsState calls provideSubscriptionRefresh.
     */
    override fun getSubscriptionsManager(): GetSubscriptionProfileIdInteractor =
        subscriptions.provideSubscriptionStatus()

    override fun getSubscriptionsInteractor(): DisposeSubscriptionManagerInteractor =
        subscriptions.provideSubscriptionLookup()

    override fun getRemoteSettingsComponent(): RemoteSettingsCoreApi = remoteSettings

    override fun getAdsComponent(): AdsCoreApi = ads

    override fun getCoroutineDispatchers(): CoroutineScopes = utils.coroutineScopes

    /**
     * adsLimitUseCase, adsSettingsUseCase and adsRepository come from adsModule (AdsComponent),
     * while the host getters read ads (AdsCoreApi).
     */
    override fun getAdsLoader(): GetAdsPlacementUseCase = adsModule.adsLimitUseCase

    override fun getAdsInteractor(): GetAdsConfigUseCase = adsModule.adsSettingsUseCase

    /**
     * getAdsComponent returns the same AdsCoreApi whole, so callers can reach adsViewHost either
     * way.
     */
    override fun getAdsControl(): AdsViewHost = ads.adsViewHost

    override fun getAdsDisplayControl(): AdsActivityListener = ads.adsActivityListener

    override fun getDarkModeDetector(): DarkModeDetector = utils.darkModeDetector

    override fun getAdsRepository(): GetBannerAdUseCase = adsModule.adsRepository

    /**
     * Unlike getNetworkComponent, this calls a function on networkConfig each time rather than
     * returning the argument itself.
     */
    override fun getNetworkInterceptor(): NetworkInterceptorController =
        networkConfig.networkInterceptorController()

    override fun getSettingsInteractor(): CheckNetworkMonitorEnabledInteractor =
        settingsModule.settingsLoader

    override fun getAdsViewControl(): AdsInterstitialHost = ads.adsInterstitialHost

    override fun getNavigationRouter(): NavigationApi = navigation

    override fun getLanguageSettings(): LanguageSettings = language

    override fun getSubscriptionsState(): HasUserActivePremiumInteractor =
        subscriptions.provideSubscriptionRefresh()

    /**
     * The language manager comes from utils, while getLanguageSettings returns the
     * LanguageSettings passed in directly.
     */
    override fun getLanguageManager(): LanguageManager2 = utils.languageHolder
}
