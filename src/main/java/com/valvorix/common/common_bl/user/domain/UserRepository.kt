/*
 * Declares the suspendable user operations the business layer calls: reading the user's id, User
 * profile and current auth token, and adding a subscription for a profile id, with each outcome
 * wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

/**
 * User data operations. Every method is a Kotlin suspend function returning an OperationResult.
 */
interface UserRepository {

    suspend fun getUserId(): OperationResult<String>

    suspend fun getUserInfo(): OperationResult<User>

    suspend fun getCurrentUserAuthToken(): OperationResult<String>

    /**
     * profileId is passed through as given and names the subscription profile bound to the user.
     */
    suspend fun addSubscriptionForUser(profileId: String): OperationResult<Unit>
}
