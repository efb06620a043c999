/*
 * Final step of the load: it fills the screen state with onboarding items and, if the result has
 * no pages, leaves for the main screen.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnboardingViewModelLoadDataClosure1x3(
    private val intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    private val viewModel: OnboardingViewModel
) : suspend (SubscriptionPaywallViewConfigModel?) -> Unit {

    override suspend fun invoke(viewConfig: SubscriptionPaywallViewConfigModel?) {
        // Pages come from the reducer working on the current state; the viewConfig argument is not
        // read here.
        intent.reduce { viewModel.stateReducer.withOnboardingItems(state) }
        // Nothing to show: leave the onboarding right away
        if (intent.state.pages.isEmpty()) {
            // The check reads intent.state after the reduce, so it sees the newly built pages
            // list.
            viewModel.goToMain()
        }
    }
}
