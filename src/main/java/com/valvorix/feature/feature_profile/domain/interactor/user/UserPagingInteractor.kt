/*
 * One suspending call taking the page size and then the page number, both Int, so swapping them
 * still compiles; the list comes in an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserPostList

/**
 * Suspending call that loads a page of the current user's drafts.
 */
interface UserPagingInteractor {
    suspend fun getUserPage(pageSize: Int, pageNumber: Int): OperationResult<UserPostList>
}
