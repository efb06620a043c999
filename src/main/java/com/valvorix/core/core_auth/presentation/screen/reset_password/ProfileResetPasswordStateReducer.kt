/*
 * Pure helpers that return modified copies of the reset-password state, so reduce blocks build a
 * new state instead of changing the current one.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

class ProfileResetPasswordStateReducer {

    fun withEmail(
        state: ProfileResetPasswordScreenState,
        email: String,
        resetPasswordEnabled: Boolean,
    ) = state.copy(email = email, resetPasswordEnabled = resetPasswordEnabled)

    fun withLoading(state: ProfileResetPasswordScreenState) =
        state.copy(loading = true)

    /**
     * Clears loading along with setting the error, so a failed request also stops the progress
     * indicator.
     */
    fun withResetPasswordError(state: ProfileResetPasswordScreenState) =
        state.copy(loading = false, resetPasswordError = true)

}
