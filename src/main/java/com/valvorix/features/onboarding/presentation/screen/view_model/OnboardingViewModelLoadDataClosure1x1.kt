/*
 * Takes a user id and records it in the screen state through the view model's reducer. It then
 * resets the push settings and returns that call's UserSession result to its caller.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.UserSession
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnboardingViewModelLoadDataClosure1x1(
    private val syntax: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    private val viewModel: OnboardingViewModel,
) : suspend (String) -> OperationResult<UserSession> {

    // Stores the user id in the state, then loads the push settings.
    override suspend fun invoke(userId: String): OperationResult<UserSession> {
        // The reduce runs before the reset, so the user id stays in state even when the reset
        // returns an error.
        syntax.reduce { viewModel.stateReducer.withUserId(state = state, userId = userId) }
        // The interactor's result is returned unchanged, so the caller must handle any error.
        return viewModel.getPushSettingsInteractor.resetSettings()
    }
}
