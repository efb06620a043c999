/*
 * Implements getUser by calling UserProfileInteractor.deleteAccount and returning its result
 * unchanged, with no checks of its own.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

class UserLoadInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserLoadInteractor {
    override suspend fun getUser(): OperationResult<Unit> = repository.deleteAccount()
}
