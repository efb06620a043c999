/*
 * Implements getPostsByStatus by passing the status to
 * UserProfileInteractor.loadCurrentUserHasPosts and returning its OperationResult unchanged; no
 * user id is passed along.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus

class UserPostStatusInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserPostStatusInteractor {
    override suspend fun getPostsByStatus(postStatus: PostStatus): OperationResult<Boolean> = repository.loadCurrentUserHasPosts(postStatus)
}
