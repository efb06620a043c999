/*
 * Thin AuthRepository that keeps no state: it forwards every call unchanged to SubscriptionSource
 * and returns that source's OperationResult as is.
 */
package com.valvorix.core.core_auth.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.source.SubscriptionSource

/**
 * Each call hands its token, or the email and password, to the matching sign-in request of the
 * API; the result carries the signed-in user.
 */
internal class AuthRepositoryImpl(
    private val networkSource: SubscriptionSource,
) : AuthRepository {

    /**
     * signIn is served by googleAuth.
     */
    override suspend fun signIn(token: String): OperationResult<Any> =
        networkSource.googleAuth(token)

    /**
     * signUp is served by facebookAuth.
     */
    override suspend fun signUp(token: String): OperationResult<Any> =
        networkSource.facebookAuth(token)

    /**
     * The email and password go unchanged to signInWhenFirebaseFailed.
     */
    override suspend fun updatePassword(email: String, password: String): OperationResult<Any> =
        networkSource.signInWhenFirebaseFailed(email, password)

    /**
     * sendPasswordReset is served by firebaseAuth.
     */
    override suspend fun sendPasswordReset(token: String): OperationResult<Any> =
        networkSource.firebaseAuth(token)
}
