/*
 * Pure state transitions for sign-in: each method returns a changed copy of the given state and
 * leaves the input as it was.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

class SignInPresenter {
    fun updateEmail(
        state: ProfileSignInScreenState,
        email: String,
        signInEnabled: Boolean,
    ): ProfileSignInScreenState = state.copy(
        signInEnabled = signInEnabled,
        email = email
    )

    fun updatePassword(
        state: ProfileSignInScreenState,
        password: String,
        signInEnabled: Boolean,
    ): ProfileSignInScreenState = state.copy(
        signInEnabled = signInEnabled,
        password = password
    )

    /**
     * Clears loading while raising the error, so a failed attempt does not stay in loading.
     */
    fun showSignInError(state: ProfileSignInScreenState): ProfileSignInScreenState = state.copy(
        loading = false,
        signInError = true
    )

    /**
     * Sets only loading; a signInError from an earlier attempt stays set.
     */
    fun showLoading(state: ProfileSignInScreenState): ProfileSignInScreenState = state.copy(
        loading = true
    )
}
