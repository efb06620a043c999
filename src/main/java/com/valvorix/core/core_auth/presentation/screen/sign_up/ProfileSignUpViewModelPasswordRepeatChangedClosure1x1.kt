/*
 * Builds the Orbit reduce step for a new repeated password, recomputing signUpEnabled in the same
 * update.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSignUpViewModelPasswordRepeatChangedClosure1x1(
    private val viewModel: ProfileSignUpViewModel,
    private val passwordRepeat: String
) : (SimpleContext<ProfileSignUpScreenState>) -> ProfileSignUpScreenState {
    override fun invoke(scope: SimpleContext<ProfileSignUpScreenState>) = with(scope) {
        viewModel.stateReducer.passwordRepeatChanged(
            state = state,
            passwordRepeat = passwordRepeat,
            signUpEnabled = with(viewModel.authValidatorInteractor) {
                // The fresh repeat goes in directly, since state keeps the old repeat until the
                // reducer's copy replaces it.
                isPasswordConfirmed(
                    state.email,
                    state.password,
                    passwordRepeat
                )
            }
        )
    }
}
