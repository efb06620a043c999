/*
 * One suspending call taking a userId String and returning the User inside an OperationResult that
 * may hold a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

/**
 * Suspending call that loads a user's profile by id.
 */
interface UserNameInteractor {
    suspend fun getUserByName(userId: String): OperationResult<User>
}
