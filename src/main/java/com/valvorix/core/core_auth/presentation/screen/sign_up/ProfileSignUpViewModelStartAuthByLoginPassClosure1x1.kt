/*
 * Reduce step that sets loading on the current state and leaves every other field unchanged.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSignUpViewModelStartAuthByLoginPassClosure1x1(
    private val viewModel: ProfileSignUpViewModel
) : (SimpleContext<ProfileSignUpScreenState>) -> ProfileSignUpScreenState {

    override fun invoke(scope: SimpleContext<ProfileSignUpScreenState>) =
        viewModel.stateReducer.startLoading(scope.state)
}
