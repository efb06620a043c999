/*
 * Contract for the auth operations the screens run. Every call suspends. Sign-in and sign-up
 * report through OperationResult, resetPassword and isAuthorized answer with a Boolean, and
 * signUpWithEmail and logout return nothing.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.common.common_models.domain.OperationResult

interface AuthInteractor {
    suspend fun signInWithGoogle(idToken: String): OperationResult<Any>

    suspend fun signInWithFacebook(authToken: String): OperationResult<Any>

    /**
     * Takes only the email, unlike signUpByLoginPass, which takes the email and a password.
     */
    suspend fun resetPassword(email: String): Boolean

    suspend fun signUpWithEmail(email: String)

    suspend fun signUpByLoginPass(email: String, password: String): OperationResult<Any>

    suspend fun isAuthorized(): Boolean

    suspend fun signInByLoginPass(email: String, password: String): OperationResult<Any>

    suspend fun signInAfterUserEmailVerified(): OperationResult<Any>

    suspend fun logout()
}
