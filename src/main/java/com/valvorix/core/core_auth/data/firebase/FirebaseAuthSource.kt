/*
 * Suspending Firebase account calls. Only sign-up wraps its result in OperationResult; the rest
 * return a nullable String, a Boolean or nothing.
 */
package com.valvorix.core.core_auth.data.firebase

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending Firebase auth operations.
 */
interface FirebaseAuthSource {
    suspend fun fetchUserProfile(token: String)

    suspend fun signInWithEmail(email: String, password: String): String?

    suspend fun signInWithToken(token: String): Boolean

    suspend fun signOut(): String?

    suspend fun signUpWithEmail(email: String, password: String): OperationResult<String>
}
