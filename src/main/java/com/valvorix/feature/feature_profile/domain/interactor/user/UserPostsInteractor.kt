/*
 * One suspending call taking a user id, a page size, a page number and a post status; the two Ints
 * share a type, so the compiler does not check their order.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserPostList

/**
 * Suspending call that loads a page of a user's posts in the given status.
 */
interface UserPostsInteractor {
    suspend fun getUserPosts(userId: String, pageSize: Int, pageNumber: Int, postStatus: PostStatus): OperationResult<UserPostList>
}
