/*
 * Checks auth form input, each check building on the one before: a password counts as valid only
 * with a valid email, and a confirmation only with a valid password.
 */
package com.valvorix.core.core_auth.domain.interactor.validator

import android.util.Patterns

/**
 * An email is valid when it has the form of an address; a password when it is at least
 * MIN_PASSWORD_LENGTH characters long, the shortest the sign-in service accepts.
 */
internal class AuthInputValidatorImpl : AuthInputValidator {

    override fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun isPasswordValid(email: String, password: String): Boolean =
        isEmailValid(email) && password.length >= MIN_PASSWORD_LENGTH

    override fun isPasswordConfirmed(email: String, password: String, passwordRepeat: String): Boolean =
        isPasswordValid(email, password) && password == passwordRepeat

    private companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }
}
