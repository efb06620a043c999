/*
 * One suspending call taking a PostStatus; the Boolean comes inside an OperationResult, so a
 * failure stays distinct from a false answer.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus

/**
 * Suspending call that tells whether the current user has posts in the given status.
 */
interface UserPostStatusInteractor {
    suspend fun getPostsByStatus(postStatus: PostStatus): OperationResult<Boolean>
}
