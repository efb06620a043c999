/*
 * Supplies MainActivityViewModel to the Android ViewModelProvider. The factory holds 23
 * javax.inject providers and resolves none of them when it is built. Each call to create calls get
 * on every provider and passes the results as named arguments to a new MainActivityViewModel.
 * ViewModelProvider normally calls create only when it has no cached instance for its owner and
 * key, so a configuration change reuses the existing view model instead of rebuilding its
 * dependencies.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.ResultHandlerInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController

/**
 * Each parameter wraps its dependency in a javax.inject.Provider, so lookup waits until create.
 * create pairs each provider with a view model argument by name, for example interstitialSource
 * feeds interstitialHelper, so a provider's type, not its parameter name, says what the view model
 * receives.
 */
class ViewModelFactory(
    private val mainActivityInteractor: javax.inject.Provider<MainActivityInteractor>,
    private val headerInterceptorProvider: javax.inject.Provider<NetworkInterceptorController>,
    private val screensCounter: javax.inject.Provider<ScreensCounter>,
    private val dispatcherProvider: javax.inject.Provider<DispatcherProvider>,
    private val adsManager: javax.inject.Provider<AdsRepository>,
    private val analyticsInteractor: javax.inject.Provider<AnalyticsInteractor>,
    private val pushSettingsInteractor: javax.inject.Provider<PushSettingsInteractor>,
    private val appNavigator: javax.inject.Provider<NavigationApi>,
    private val deviceShakeDetector: javax.inject.Provider<ShakeDetector>,
    private val getLatestUpdateAttemptAppVersionInteractor: javax.inject.Provider<GetLatestUpdateAttemptAppVersionInteractor>,
    private val saveLatestUpdateAttemptAppVersionInteractor: javax.inject.Provider<ResultHandlerInteractor>,
    private val disposeSubscriptionManagerInteractor: javax.inject.Provider<DisposeSubscriptionManagerInteractor>,
    private val interstitialSource: javax.inject.Provider<InterstitialAdsController>,
    private val eventMediator: javax.inject.Provider<EventMediator>,
    private val getAppOpenAdInteractor: javax.inject.Provider<GetBannerAdUseCase>,
    private val getCatfishAdInteractor: javax.inject.Provider<GetAdsConfigUseCase>,
    private val loadAppOpenAdInteractor: javax.inject.Provider<GetAdsPlacementUseCase>,
    private val authInteractor: javax.inject.Provider<AuthInteractor>,
    private val authorizedStatusInteractor: javax.inject.Provider<AuthNotificationRepository>,
    private val checkShouldShowOnboardingInteractor: javax.inject.Provider<CheckShouldShowOnboardingInteractor>,
    private val checkNetworkMonitorEnabledInteractor: javax.inject.Provider<CheckNetworkMonitorEnabledInteractor>,
    private val getSubscriptionProfileIdInteractor: javax.inject.Provider<GetSubscriptionProfileIdInteractor>,
    private val addPremiumForCurrentUserInteractor: javax.inject.Provider<UserNameUpdater>
) : ViewModelProvider.Factory {
    // The cast in create is unchecked because T is erased at runtime; the require check below is
    // what guarantees that T is MainActivityViewModel when the cast runs.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses exact class equality, so a request for any other ViewModel, including a subclass or
        // superclass of MainActivityViewModel, fails here with IllegalArgumentException before any
        // provider is touched.
        require(modelClass == MainActivityViewModel::class.java)
        // Every get call runs on each create, so whether the view model shares instances with
        // other consumers depends on how each provider is scoped, not on this factory. If any get
        // throws, the exception leaves create and no view model is built. The result is cast to T,
        // which the require above has already tied to MainActivityViewModel.
        return MainActivityViewModel(
            mainActivityInteractor = mainActivityInteractor.get(),
            screensCounter = screensCounter.get(),
            adsManager = adsManager.get(),
            analyticsInteractor = analyticsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            pushSettingsInteractor = pushSettingsInteractor.get(),
            deviceShakeDetector = deviceShakeDetector.get(),
            getLatestUpdateAttemptAppVersionInteractor = getLatestUpdateAttemptAppVersionInteractor.get(),
            saveLatestUpdateAttemptAppVersionInteractor = saveLatestUpdateAttemptAppVersionInteractor.get(),
            disposeSubscriptionManagerInteractor = disposeSubscriptionManagerInteractor.get(),
            interstitialHelper = interstitialSource.get(),
            eventMediator = eventMediator.get(),
            getAppOpenAdInteractor = getAppOpenAdInteractor.get(),
            getCatfishAdInteractor = getCatfishAdInteractor.get(),
            loadAppOpenAdInteractor = loadAppOpenAdInteractor.get(),
            headerInterceptorProvider = headerInterceptorProvider.get(),
            authInteractor = authInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            checkShouldShowOnboardingInteractor = checkShouldShowOnboardingInteractor.get(),
            checkNetworkMonitorEnabledInteractor = checkNetworkMonitorEnabledInteractor.get(),
            getSubscriptionProfileIdInteractor = getSubscriptionProfileIdInteractor.get(),
            addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor.get()
        ) as T
    }
}
