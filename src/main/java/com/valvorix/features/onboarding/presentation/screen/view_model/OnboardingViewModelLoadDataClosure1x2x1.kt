/*
 * Reducer for Orbit's reduce that does not suspend. It returns a new screen state with the given
 * push settings applied.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.core.core_settings.domain.models.UserSession
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnboardingViewModelLoadDataClosure1x2x1(
    private val viewModel: OnboardingViewModel,
    private val pushSettings: UserSession,
) : (SimpleContext<OnboardingScreenState>) -> OnboardingScreenState {

    /**
     * Reads the state from the context at call time, so the update builds on whatever state is
     * current.
     */
    override fun invoke(context: SimpleContext<OnboardingScreenState>): OnboardingScreenState =
        viewModel.stateReducer.withPushSettings(state = context.state, pushSettings = pushSettings)
}
