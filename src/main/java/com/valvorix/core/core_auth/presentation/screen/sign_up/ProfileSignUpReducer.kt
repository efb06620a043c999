/*
 * Produces new screen states as copies of the given one, changing only the fields each method
 * names. Callers compute the signUpEnabled flag and pass it in, so the reducer never decides it.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

class ProfileSignUpReducer {
    fun startLoading(state: ProfileSignUpScreenState) = state.copy(loading = true)
    /**
     * Clears only the loading flag. Error and field values keep whatever they held.
     */
    fun reset(state: ProfileSignUpScreenState) = state.copy(loading = false)
    fun emailChanged(
        state: ProfileSignUpScreenState,
        email: String,
        signUpEnabled: Boolean
    ) = state.copy(
        email = email,
        signUpEnabled = signUpEnabled
    )

    fun passwordChanged(
        state: ProfileSignUpScreenState,
        password: String,
        signUpEnabled: Boolean
    ) = state.copy(
        password = password,
        signUpEnabled = signUpEnabled
    )

    fun passwordRepeatChanged(
        state: ProfileSignUpScreenState,
        passwordRepeat: String,
        signUpEnabled: Boolean
    ) = state.copy(
        passwordRepeat = passwordRepeat,
        signUpEnabled = signUpEnabled
    )
}
