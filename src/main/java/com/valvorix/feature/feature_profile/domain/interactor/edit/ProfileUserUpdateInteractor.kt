/*
 * One suspending call that takes a User and returns a User wrapped in an OperationResult, which
 * may hold a failure instead.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

/**
 * Suspending call that saves the edited profile; the result is the profile as stored.
 */
interface ProfileUserUpdateInteractor {
    suspend fun updateUser(user: User): OperationResult<User>
}
