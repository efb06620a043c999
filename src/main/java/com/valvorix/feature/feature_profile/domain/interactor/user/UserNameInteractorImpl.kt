/*
 * Implements getUserByName by passing userId to UserProfileInteractor.loadUserInfo and returning
 * that result unchanged; nothing is cached or checked here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

class UserNameInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserNameInteractor {
    override suspend fun getUserByName(userId: String): OperationResult<User> = repository.loadUserInfo(userId)
}
