/*
 * Immutable sign-in form state; every field has a default, so a fresh instance is idle, blank and
 * disabled.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

data class ProfileSignInScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val signInError: Boolean = false,
    val signInEnabled: Boolean = false,
    val email: String = "",
    val password: String = ""
)
