/*
 * Implements the interface by passing the id straight to UserProfileInteractor.deleteUserOwnPost
 * and returning that result unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

class UserByIdInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserByIdInteractor {
    override suspend fun getUserById(id: String): OperationResult<Unit> = repository.deleteUserOwnPost(id)
}
