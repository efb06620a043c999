/*
 * Implements getUserPosts by forwarding userId, pageSize, pageNumber and postStatus, in the same
 * order, to UserProfileInteractor.loadUserPosts and returning its result unchanged, with no
 * defaults or checks added.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserPostList

class UserPostsInteractorImpl(
    private val repository: UserProfileInteractor,
) : UserPostsInteractor {
    override suspend fun getUserPosts(userId: String, pageSize: Int, pageNumber: Int, postStatus: PostStatus): OperationResult<UserPostList> = repository.loadUserPosts(userId, pageSize, pageNumber, postStatus)
}
