/*
 * Signs in with a Google token and passes the outcome to the view model's result handler. It is
 * itself a suspend function over an Orbit syntax scope, so the token and view model are fixed when
 * it is built and used when it runs.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnboardingViewModelGoogleAuthClosure(
    private val authToken: String?,
    private val viewModel: OnboardingViewModel,
) : suspend (SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>) -> Unit {

    // A missing token is an auth error; an empty one is ignored.
    override suspend fun invoke(syntax: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>) {
        // A null token posts the error at once and never reaches the interactor.
        if (authToken == null) {
            syntax.postSideEffect(OnboardingSideEffect.ShowAuthError.INSTANCE)
        } else if (authToken.isNotEmpty()) {
            val result = viewModel.authInteractor.signInWithGoogle(authToken)
            // Facebook and Google sign-in both call this handler, so they share one success and
            // error path.
            viewModel.handleAuthResult(result)
        }
    }
}
