/*
 * Reducer run when the screen regains focus. It returns state marked with the purchase flow
 * finished, using the view model's state reducer.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnboardingViewModelOnScreenInFocusClosure1x1(
    private val viewModel: OnboardingViewModel
) : (SimpleContext<OnboardingScreenState>) -> OnboardingScreenState {

    override fun invoke(context: SimpleContext<OnboardingScreenState>): OnboardingScreenState =
        viewModel.stateReducer.withPurchaseFlowFinished(context.state)
}
