/*
 * Runs the subscription screen on Orbit MVI: the container holds a SubscriptionScreenState that
 * starts from its defaults, and each action runs as an intent in the container's scope. Loading a
 * paywall feeds the paywall lookup's model into a view-configuration lookup and merges the result
 * into state through stateReducer. Loading products fetches the user's active subscription
 * periods. Navigation calls navigator directly, because the side-effect type is Nothing and no
 * effects can be posted to the UI.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies are internal rather than private so that separate reducer classes, such as the one
 * that calls stateReducer, can reach them through the view model.
 */
internal class SubscriptionViewModel(
    internal val isFromDeepLink: Boolean,
    internal val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    internal val stateReducer: SubscriptionStateReducer,
    internal val navigator: NavigationApi,
    internal val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    internal val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
    internal val getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor,
) : ViewModel(), ContainerHost<SubscriptionScreenState, Nothing> {

    /**
     * The onCreate hook starts loadSubscriptionProducts, so product loading begins without a call
     * from the screen.
     */
    override val container: Container<SubscriptionScreenState, Nothing> =
        container(initialState = SubscriptionScreenState(), onCreate = { loadSubscriptionProducts() })

    internal fun loadPaywallFor(paywallScreen: String) = intent {
        // The configuration lookup is chained onto the paywall lookup, and its model is what
        // withViewConfiguration merges into the current state.
        getSubscriptionPaywallInteractor.execute(paywallScreen)
            .flatMapSuspend { model ->
                getSubscriptionViewConfigurationInteractor.execute(model)
            }
            .onSuccessSuspend { viewConfigurationModel ->
                reduce { stateReducer.withViewConfiguration(state, viewConfigurationModel) }
            }
            .onErrorSuspend(SubscriptionViewModelLoadSubscriptionPaywallClosure1x3(this, this@SubscriptionViewModel))
    }

    fun loadSubscriptionProducts() = intent {
        // The state is reduced before the request starts, so that change applies even if the
        // request then fails.
        reduce(SubscriptionViewModelLoadSubscriptionProductsClosure1x1(this@SubscriptionViewModel))
        getUserActiveSubscriptionPeriodsInteractor.execute()
            .onSuccessSuspend(SubscriptionViewModelLoadSubscriptionProductsClosure1x2(this, this@SubscriptionViewModel))
            .onErrorSuspend(SubscriptionViewModelLoadSubscriptionProductsClosure1x3(this, this@SubscriptionViewModel))
    }

    fun onBackClick() = intent {
        navigator.showHomeScreen()
    }

    fun onOpenUrl(url: String) = intent {
        navigator.showPlayerProfileScreen(url)
    }

    /**
     * This only forwards the profile id; the screen state stays the same whatever the interactor
     * does.
     */
    fun onSubscriptionPurchaseSuccess(profileId: String) = intent {
        subscriptionPurchasedInteractor.execute(profileId = profileId)
    }
}
