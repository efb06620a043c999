/*
 * Handles the result of a Google sign-in inside an Orbit intent. With no token and no cancel, it
 * posts ResetPasswordAction. With a token and no cancel, it sets loading, passes the token to the
 * view model's auth interactor, and hands the result to the view model's handler for the GOOGLE
 * provider.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions.ResetPasswordAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileSignUpViewModelGoogleAuthClosure(
    private val authToken: String?,
    private val canceled: Boolean,
    private val viewModel: ProfileSignUpViewModel
) : suspend (SimpleSyntax<ProfileSignUpScreenState, ProfileScreenActions>) -> Unit {
    // A missing token only posts the action; a canceled sign-in does nothing.
    override suspend fun invoke(context: SimpleSyntax<ProfileSignUpScreenState, ProfileScreenActions>): Unit =
        with(context) {
            if (authToken == null) { if (!canceled) postSideEffect(ResetPasswordAction) }
            else if (!canceled) {
                // Loading is set before the suspending call, so the screen shows progress while
                // sign-in runs.
                reduce { viewModel.stateReducer.startLoading(state) }
                val result = viewModel.authInteractor.signInWithGoogle(authToken)
                with(viewModel) {
                    handleAuthResult(result, context, AuthProvider.GOOGLE)
                }
            }
        }

}
