/*
 * Stores a paywall view configuration in the screen state by running the view model's reducer
 * inside an Orbit reduce on the syntax scope given at construction.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnboardingViewModelLoadDataClosure1x2x3x1(
    private val syntax: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    private val viewModel: OnboardingViewModel,
) : suspend (SubscriptionPaywallViewConfigModel) -> Unit {

    override suspend fun invoke(viewConfiguration: SubscriptionPaywallViewConfigModel) {
        // The reducer starts from the state that is current when reduce runs, not from one
        // captured at construction, so earlier updates in the same scope are its input.
        syntax.reduce { viewModel.stateReducer.withPaywallViewConfiguration(state = state, viewConfigModel = viewConfiguration) }
    }
}
