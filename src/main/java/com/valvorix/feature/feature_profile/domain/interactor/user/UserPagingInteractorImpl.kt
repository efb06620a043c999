/*
 * Implements getUserPage by passing pageSize and pageNumber, in that order, to
 * UserProfileInteractor.loadUserPostsDrafts and returning its result unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserPostList

class UserPagingInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserPagingInteractor {
    override suspend fun getUserPage(pageSize: Int, pageNumber: Int): OperationResult<UserPostList> = repository.loadUserPostsDrafts(pageSize, pageNumber)
}
