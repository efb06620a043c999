/*
 * Immutable state for the reset-password screen; the defaults mean an empty, idle form with reset
 * disabled.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

data class ProfileResetPasswordScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val resetPasswordEnabled: Boolean = false,
    val resetPasswordError: Boolean = false,
    val email: String = "",
)
