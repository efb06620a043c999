/*
 * Stores a newly typed password in the sign-in state and recomputes whether sign-in is enabled.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileSignInScreenState, ProfileScreenActions>.passwordChanged(
    password: String,
    viewModel: ProfileSignInViewModel,
) = reduce {
    // Validity is checked against the email already in state together with the new password, so
    // signInEnabled reflects both fields.
    viewModel.stateReducer.updatePassword(
        state = state,
        password = password,
        signInEnabled = viewModel.authValidatorInteractor.isPasswordValid(
            state.email,
            password
        )
    )
}
