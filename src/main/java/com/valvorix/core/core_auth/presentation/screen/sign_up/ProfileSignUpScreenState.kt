/*
 * Holds the sign-up form fields and flags. The defaults give an empty, idle form with sign-up
 * disabled.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

data class ProfileSignUpScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val signUpEnabled: Boolean = false,
    val email: String = "",
    val password: String = "",
    val passwordRepeat: String = ""
)
