/*
 * Builds the Orbit reduce step for a new password, recomputing signUpEnabled in the same update.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSignUpViewModelPasswordChangedClosure1x1(
    private val viewModel: ProfileSignUpViewModel,
    private val password: String
) : (SimpleContext<ProfileSignUpScreenState>) -> ProfileSignUpScreenState {
    override fun invoke(scope: SimpleContext<ProfileSignUpScreenState>) = with(scope) {
        viewModel.stateReducer.passwordChanged(
            state = state,
            password = password,
            signUpEnabled = with(viewModel.authValidatorInteractor) {
                // The incoming password is passed directly because state still holds the previous
                // one until this copy is returned.
                isPasswordConfirmed(
                    state.email,
                    password,
                    state.passwordRepeat
                )
            }
        )
    }

}
