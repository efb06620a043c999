/*
 * Turns a sign-in result into the next onboarding move. On success it calls the view model's
 * skipPage. On error it posts the auth-error side effect. Neither branch reads the payload, which
 * is why the result's type parameter is simply Any.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnboardingViewModelHandleAuthResultClosure2(
    private val result: OperationResult<Any>,
    private val viewModel: OnboardingViewModel,
) : suspend (SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>) {
        result
            .onSuccessSuspend {
                viewModel.skipPage()
            }
            .onErrorSuspend {
                // The error details are dropped, and the screen gets the same error instance that
                // a null token produces.
                syntax.postSideEffect(OnboardingSideEffect.ShowAuthError.INSTANCE)
            }
    }
}
