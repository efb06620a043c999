/*
 * Drives the onboarding screen as an Orbit MVI container: each public handler runs as an intent
 * that reads the current OnboardingScreenState, reduces it or posts an OnboardingSideEffect, and
 * calls navigation, analytics events or domain interactors. Page progress always funnels through
 * skipPage, which either scrolls to the next page or, after the last one, hands off to goToMain.
 * Startup data comes from loadData, which runs when the container is created. Auth and
 * data-loading work is delegated to separate closure objects that receive this view model and use
 * its interactors.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@Suppress("LongParameterList")
internal class OnboardingViewModel(
    internal val navigator: NavigationApi,
    internal val eventMediator: EventMediator,
    internal val stateReducer: OnboardingScreenStateReducer,
    internal val getCurrentUserIdInteractor: UserSettingsFetcher,
    internal val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    internal val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    internal val getPushSettingsInteractor: GetPushSettingsInteractor,
    internal val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor,
    internal val authInteractor: AuthInteractor,
    internal val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    internal val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
) : ViewModel(), ContainerHost<OnboardingScreenState, OnboardingSideEffect> {

    /**
     * onCreate runs loadData once when the container is first created, so the initial
     * OnboardingScreenState is filled in by that chain rather than by the constructor.
     */
    override val container: Container<OnboardingScreenState, OnboardingSideEffect> = container(
        initialState = OnboardingScreenState(),
        onCreate = { loadData() }
    )

    /**
     * The new index is handed to a reducer closure, so the stored selectedPageIndex that skipPage
     * reads depends on this call.
     */
    fun onPageSelected(index: Int) = intent {
        reduce(OnboardingViewModelOnPageSelectedClosure1x1(this@OnboardingViewModel, index))
    }

    /**
     * The analytics event is emitted before advancing, so it is recorded even when this is the
     * last page and skipPage navigates away.
     */
    fun onPushEnableClick() = intent {
        eventMediator.emit(NamedEvent("subscribe_to_all_push_notifications"))
        skipPage()
    }

    fun onAuthorizeClick() = intent {
        navigator.showAuthScreen(false)
    }

    fun onOpenUrl(url: String) = intent {
        navigator.showPlayerProfileScreen(url)
    }

    /**
     * The token may be null; the transformer closure receives it unchanged together with this view
     * model.
     */
    fun googleAuth(idToken: String?) =
        intent(transformer = OnboardingViewModelGoogleAuthClosure(idToken, this))

    fun facebookAuth(accessToken: String?) =
        intent(transformer = OnboardingViewModelFacebookAuthClosure(accessToken, this))

    /**
     * Only acts while a purchase flow is in progress, so returning focus to the screen at other
     * times leaves the page unchanged.
     */
    fun onScreenInFocus() = intent {
        if (state.purchaseFlowStarted) {
            reduce(OnboardingViewModelOnScreenInFocusClosure1x1(this@OnboardingViewModel))
            skipPage()
        }
    }

    /* Scrolls to the next page, or opens the main screen of the app after the last page */
    fun skipPage() = intent {
        // With three pages, lastIndex is 2: index 1 posts a scroll to 2, and index 2 goes to main.
        // With no pages, lastIndex is -1, so any index goes to main.
        if (state.selectedPageIndex < state.pages.lastIndex) {
            postSideEffect(sideEffect = OnboardingSideEffect.ScrollToPosition(state.selectedPageIndex + 1))
        } else {
            goToMain()
        }
    }

    /**
     * The purchase is reported for the given profile before advancing to the next page.
     */
    fun onSubscriptionPurchaseSuccess(profileId: String) = intent {
        subscriptionPurchasedInteractor.execute(profileId = profileId)
        skipPage()
    }

    /**
     * Onboarding settings are synced before navigating, and the start_session event is emitted
     * only after the main screen chain is requested.
     */
    internal suspend fun goToMain() = intent {
        saveOnboardingIsShownInteractor.syncSettings()
        navigator.showMainScreenChain(null, false, null, null, null)
        eventMediator.emit(NamedEvent("start_session"))
    }

    internal suspend fun handleAuthResult(result: OperationResult<Any>) =
        intent(transformer = OnboardingViewModelHandleAuthResultClosure2(result, this))

    /**
     * Each flatMapSuspend step runs on the previous step's success value. The final success goes
     * to the third closure, and an error from any step reaches the onErrorSuspend handler.
     */
    internal fun loadData() = intent {
        getCurrentUserIdInteractor.fetchSettings()
            .flatMapSuspend(OnboardingViewModelLoadDataClosure1x1(this, this@OnboardingViewModel))
            .flatMapSuspend(OnboardingViewModelLoadDataClosure1x2(this, this@OnboardingViewModel))
            .onSuccessSuspend(OnboardingViewModelLoadDataClosure1x3(this, this@OnboardingViewModel))
            .onErrorSuspend(OnboardingViewModelLoadDataClosure1x4(this@OnboardingViewModel))
    }
}
