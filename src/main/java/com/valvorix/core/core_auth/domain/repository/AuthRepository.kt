/*
 * Every method suspends and returns OperationResult<Any>, so callers learn success or failure but
 * get no typed payload back.
 */
package com.valvorix.core.core_auth.domain.repository

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Exchanges a token from a sign-in provider, or an email and password, for the server's session.
 */
interface AuthRepository {
    suspend fun signIn(token: String): OperationResult<Any>

    suspend fun signUp(token: String): OperationResult<Any>

    suspend fun updatePassword(email: String, password: String): OperationResult<Any>

    /**
     * Takes only the token. The password is set elsewhere.
     */
    suspend fun sendPasswordReset(token: String): OperationResult<Any>
}
