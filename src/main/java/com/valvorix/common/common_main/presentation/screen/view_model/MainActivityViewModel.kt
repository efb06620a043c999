/*
 * Hosts the main activity's Orbit MVI container: it keeps MainActivityState and sends
 * MainScreenEvent side effects to the activity, which carries them out. When the container is
 * created, it starts long-running collectors for shake, resume, deep-link, session-start and push
 * events, plus the screen counter. Session start is requested from showStartScreen or the
 * "start_session" event and is held in startSessionJob, so a newer request or onLinkDialogShown
 * cancels a pending one. Catfish ad state is loaded when fragments attach and is gated by
 * catfishAdEnabled. onCleared stops the shake detector and releases the interceptor and
 * subscription resources.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.ResultHandlerInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import com.valvorix.core.core_ads.models.AppOpenAdHolder
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class MainActivityViewModel(
    private val mainActivityInteractor: MainActivityInteractor,
    private val headerInterceptorProvider: NetworkInterceptorController,
    private val screensCounter: ScreensCounter,
    private val dispatcherProvider: DispatcherProvider,
    private val adsManager: AdsRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val appNavigator: NavigationApi,
    private val deviceShakeDetector: ShakeDetector,
    private val getLatestUpdateAttemptAppVersionInteractor: GetLatestUpdateAttemptAppVersionInteractor,
    private val saveLatestUpdateAttemptAppVersionInteractor: ResultHandlerInteractor,
    private val disposeSubscriptionManagerInteractor: DisposeSubscriptionManagerInteractor,
    private val interstitialHelper: InterstitialAdsController,
    private val getAppOpenAdInteractor: GetBannerAdUseCase,
    private val getCatfishAdInteractor: GetAdsConfigUseCase,
    private val loadAppOpenAdInteractor: GetAdsPlacementUseCase,
    private val eventMediator: EventMediator,
    private val authInteractor: AuthInteractor,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val checkShouldShowOnboardingInteractor: CheckShouldShowOnboardingInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: UserNameUpdater,
) : ViewModel(), ContainerHost<MainActivityState, MainScreenEvent> {

    // Orbit runs onCreate once, when the container is first used. Each collector below is its own
    // intent and suspends on an endless flow, so they run side by side for the ViewModel's
    // lifetime rather than one after another.
    override val container: Container<MainActivityState, MainScreenEvent> =
        container(
            initialState = MainActivityState(),
            onCreate = {
                collectShakeEvents()
                collectAppLifecycleEvents()
                subscribeToScreensCounterChanges()
                loadAppColorsThemeChanged()
                collectOpenUrlEvents()
                collectStartSessionAfterOnboardingEvents()
                collectSubscribeToNotificationsEvents()
                loadNetworkMonitorSettings()
            }
        )

    // Holds the latest pending session start. It is replaced on each startSessionDebounced call
    // and cancelled by onLinkDialogShown.
    private var startSessionJob: Job? = null

    private fun collectAppLifecycleEvents() = intent {
        // Each resume asks for a ready ad. A null result does nothing. Otherwise the ad is shown
        // and another is requested for the next resume.
        eventMediator.observeEvents("app_resumed").collect {
            getAppOpenAdInteractor.getBannerAd().getOrNull()?.let { ad -> showAppOpenAdAndLoadMore(ad) }
        }
    }

    private fun collectOpenUrlEvents() = intent {
        eventMediator.observeEvents("open_deep_link_or_external_link").collect {
            // Events that are not DomainEvent are ignored. The payload is cast to String and
            // posted as the URL to open.
            if (it is DomainEvent) postSideEffect(MainScreenEvent.OpenUrl(it.payload as String))
        }
    }

    private fun collectShakeEvents() {
        // The detector is started here, outside the intent, and stopped in onCleared.
        deviceShakeDetector.start()
        intent {
            // A shake is emitted only after 500 ms with no newer shake. For example, shakes at 0,
            // 300 and 600 ms produce a single ShowCatfishAd at about 1100 ms.
            deviceShakeDetector.getShakeEvents().debounce(500).collect {
                postSideEffect(MainScreenEvent.ShowCatfishAd)
            }
        }
    }

    private fun collectStartSessionAfterOnboardingEvents() = intent {
        eventMediator.observeEvents("start_session").collect {
            // This is the path onboarding uses to start the session, because showStartScreen skips
            // the session start when onboarding is shown.
            startSessionDebounced()
        }
    }

    private fun collectSubscribeToNotificationsEvents() = intent {
        eventMediator.observeEvents("subscribe_to_all_push_notifications").collect {
            // Passes true, so every server notification is switched on before the push data is
            // synced.
            subscribeToNotifications(true)
        }
    }

    private fun loadAppColorsThemeChanged() = intent {
        // The side effect is posted only when startup settings report a theme change; it carries
        // the stored dark mode.
        if (mainActivityInteractor.loadStartupData().appColorsThemeChanged) {
            val isDarkMode = mainActivityInteractor.isDarkMode()
            postSideEffect(MainScreenEvent.NotificationsToggled(isDarkMode))
        }
    }

    private fun loadNetworkMonitorSettings() = intent {
        checkNetworkMonitorEnabledInteractor.loadSettings().onSuccessSuspend {
            // Only a successful load with a true value shows the monitor. A false value or an
            // error posts nothing.
            if (it) postSideEffect(MainScreenEvent.ShowNetworkMonitor)
        }
    }

    private fun subscribeToScreensCounterChanges() = intent {
        // Each new screen count is mapped to whether an interstitial is allowed. flowOn moves that
        // check onto the default dispatcher, while reduce still updates state in the collector.
        screensCounter.observeScreens(coldFlow = false)
            .map { screensCount -> adsManager.isAdAllowed(screensCount) }
            .flowOn(dispatcherProvider.getDefaultDispatcher())
            .collect { showInterstitial ->
                reduce { state.copy(showFullscreenAd = showInterstitial) }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes, in this order, the shake detector start from onCreate, then releases the network
        // interceptor and the subscription manager.
        deviceShakeDetector.stop()
        headerInterceptorProvider.release()
        disposeSubscriptionManagerInteractor.execute()
    }

    fun languageChanged(language: String) = intent {
        analyticsInteractor.trackLanguageChanged(language)
        // Records the analytics event first, then lets the push settings react to the new
        // language.
        pushSettingsInteractor.languageChanged()
    }

    fun appCollapsed() = intent {
        analyticsInteractor.trackCollapseTech()
    }

    fun trackDeepLink(link: String, utmParams: String) {
        // Runs synchronously on the caller's thread, not inside an intent.
        analyticsInteractor.openLinkWithUtm(link, utmParams)
    }

    fun openUrl(url: String) = intent {
        appNavigator.showWebScreen(false, url, false)
    }

    private fun getLatestUpdateAttemptVersion() = intent {
        // Only a stored version leads to TryAppUpdate with that version. An error posts nothing.
        getLatestUpdateAttemptAppVersionInteractor.execute().onSuccessSuspend {
            postSideEffect(MainScreenEvent.TryAppUpdate(it))
        }
    }

    fun restartDialogShown() = intent {
        analyticsInteractor.trackShowRestartAppDialog()
    }

    fun restartDialogNegative() = intent {
        analyticsInteractor.trackRestartAppDialogClick(false)
    }

    fun showLanguageDialog() = intent {
        // isLanguagePopUpShown is filled by loadLanguagePopupShown during session start. Until
        // then, the state's initial value decides.
        if (state.isLanguagePopUpShown) return@intent
        // The popup is offered only when there is a choice. With zero or one language, nothing is
        // tracked or posted.
        if (mainActivityInteractor.getLanguages().size > 1) {
            analyticsInteractor.trackPopupLanguageView()
            postSideEffect(MainScreenEvent.ShowLanguageSelection(mainActivityInteractor.getLanguages()))
        }
    }

    fun onExit() {
        // Uses viewModelScope instead of an intent, so the reset does not go through the container
        // and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            screensCounter.reset()
        }
    }

    fun onTryingAppUpdate(versionCode: Int) = intent {
        // Stores the version code that TryAppUpdate will return on the next session start.
        saveLatestUpdateAttemptAppVersionInteractor.execute(versionCode)
    }

    fun sendUserFeedbackEvent(input: String) {
        intent {
            // Tracks the feedback text, then posts ShowOnboarding.
            analyticsInteractor.trackFeedbackSend(input)
            postSideEffect(MainScreenEvent.ShowOnboarding)
        }
    }

    fun onFeedbackComponentOpened() = intent {
        analyticsInteractor.trackFeedbackPopupShown()
    }

    fun showScreenFromPush(contentType: ContentType, contentId: String, threadId: String) = intent {
        // Content a push names opens in its start chain, so back leads to the main screen.
        when (contentType) {
            ContentType.NEWS -> appNavigator.showNewsStartChain(contentId, null)
            ContentType.POST -> appNavigator.showPostStartChain(contentId, null)
            // Matches open on their MAIN tab. News and posts get a null second argument.
            ContentType.MATCH -> appNavigator.showMatchStartChain(contentId, MatchTab.MAIN)
            ContentType.BLOG -> appNavigator.showBlogPostScreen(contentId)
            // A comment-reply push names its discussion by the thread id.
            ContentType.COMMENT -> appNavigator.showMatchReviewScreen(threadId)
            else -> appNavigator.showHomeScreen()
        }
    }

    fun changeLanguageDialogProceed() = intent {
        analyticsInteractor.trackPopupLanguageForward()
    }

    fun changeAppColorTheme(darkMode: Boolean) = intent {
        // The theme write runs on the default dispatcher. The intent waits for it to finish.
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            mainActivityInteractor.setDarkMode(darkMode)
        }
    }

    fun showStartScreen() = intent {
        checkShouldShowOnboardingInteractor.execute().onSuccessSuspend { shouldShowOnboarding ->
            if (shouldShowOnboarding) {
                appNavigator.showTrendsScreen()
            } else {
                // Opens top news and starts the session. The error branch below does the same, so
                // a failed onboarding check still starts the app normally.
                appNavigator.showTopNewsScreen()
                startSessionDebounced()
            }
        }.onErrorSuspend { _ ->
            appNavigator.showTopNewsScreen()
            startSessionDebounced()
        }
    }

    fun setLocale(languageValue: LanguageValue?) = intent {
        // A null language does nothing. Otherwise the language is saved before the locale event is
        // posted, for example "en" and "US" give Locale en_US.
        languageValue?.let {
            mainActivityInteractor.setLanguage(it)
            // The screen applies the saved language's locale and restarts.
            postSideEffect(MainScreenEvent.ChangeLanguage(Locale(it.languageCode, it.countryCode)))
        }
    }

    fun signInAfterUserEmailVerified() = intent {
        authInteractor.signInAfterUserEmailVerified()
    }

    /**
     * Binds the current user to premium using the subscription profile id.
     */
    private fun bindCurrentUserToPremium() = intent {
        // The update runs only with an id from a successful lookup. An error skips it.
        getSubscriptionProfileIdInteractor.execute().onSuccessSuspend { id ->
            addPremiumForCurrentUserInteractor.updateName(id)
        }
    }

    fun startSessionDebounced(ignoreNotificationPermission: Boolean = false) = intent {
        // A new request cancels the pending session start
        startSessionJob?.cancel()
        // The four steps are separate intents, so launching them does not wait for each to finish.
        // They start in the order written: language popup and permission rationale, update check,
        // review request, premium binding.
        startSessionJob = launch {
            loadLanguagePopupShown(ignoreNotificationPermission)
            getLatestUpdateAttemptVersion()
            requestAdsGdpr()
            bindCurrentUserToPremium()
        }
    }

    private fun loadLanguagePopupShown(ignoreNotificationPermission: Boolean) = intent {
        // Startup data is read before setSessionStartedRelatedSettings runs, so the popup flag in
        // state is the value from before this session's writes.
        val settings = mainActivityInteractor.loadStartupData()
        reduce { state.copy(isLanguagePopUpShown = settings.languagePopupShown) }
        mainActivityInteractor.setSessionStartedRelatedSettings()
        // The language popup view is tracked here only when the popup has not yet been shown.
        if (!settings.languagePopupShown) {
            analyticsInteractor.trackPopupLanguageView()
        }
        // Both flags go to the activity, which decides whether to show the settings rationale and
        // the notification permission request.
        val shouldRequestNotificationPermission = mainActivityInteractor.isNotificationPermissionRequested()
        postSideEffect(
            MainScreenEvent.AskUserSettingsRationale(
                ignoreNotificationPermission,
                shouldRequestNotificationPermission
            )
        )
    }

    private fun requestAdsGdpr() = intent {
        postSideEffect(MainScreenEvent.RequestReview)
    }

    private fun showAppOpenAdAndLoadMore(ad: AppOpenAdHolder) = intent {
        // The ad is posted to the screen first, then the next placement is requested so an ad can
        // be ready for the following resume.
        postSideEffect(MainScreenEvent.ShowAppOpenAd(ad))
        loadAppOpenAdInteractor.getAdsPlacement()
    }

    fun loadCatfishAd() = intent {
        // Once onCatfishAdClosed clears catfishAdEnabled, no later fragment attach reloads the ad
        // for this ViewModel's lifetime.
        if (!state.catfishAdEnabled) return@intent
        // Only a successful config replaces catfishAd. An error leaves the current value.
        getCatfishAdInteractor.getAdsConfig().onSuccessSuspend {
            reduce { state.copy(catfishAd = it) }
        }
    }

    // Ads start only after the consent step, with the first app-open ad loaded for the next resume.
    fun onGdprRequested() = intent {
        // Requests the first placement, which the "app_resumed" collector later reads through
        // getBannerAd.
        loadAppOpenAdInteractor.getAdsPlacement()
    }

    // Each screen attached to the activity may carry the catfish ad.
    fun onFragmentAttached(fragment: Fragment) = loadCatfishAd()

    // The link dialog stands in for the start-session popups, so a pending start is dropped.
    fun onLinkDialogShown() {
        // Only cancels. No new session start is scheduled, so the next one needs another
        // startSessionDebounced call.
        startSessionJob?.cancel()
    }

    fun hideCatfishAd() = intent {
        // Clears the ad but leaves catfishAdEnabled alone, so the next fragment attach loads it
        // again.
        reduce { state.copy(catfishAd = null) }
    }

    fun onCatfishAdClosed() = intent {
        // Disables reloading but keeps the current catfishAd value in state.
        reduce { state.copy(catfishAdEnabled = false) }
    }

    fun subscribeToNotifications(isServerNotificationsEnabled: Boolean) {
        // The toggle runs synchronously before the intent is queued, so the sync below always sees
        // the new setting.
        pushSettingsInteractor.toggleAllNotifications(isServerNotificationsEnabled)
        intent {
            pushSettingsInteractor.syncPushDataWhenNewTokenNotCalled()
        }
    }
}
