/*
 * Declares suspending sign-in calls that trade a Google, Facebook or Firebase token, or an email
 * and password, for a TeamIdentity wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamIdentity

/**
 * Suspending subscription, follower and following requests for a user.
 */
interface SubscriptionSource {

    suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun signInWhenFirebaseFailed(email: String, password: String): OperationResult<TeamIdentity>

    suspend fun firebaseAuth(idToken: String): OperationResult<TeamIdentity>
}
