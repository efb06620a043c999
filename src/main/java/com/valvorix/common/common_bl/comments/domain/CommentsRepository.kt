/*
 * Defines the data-side contract for loading a user's comments in pages, with success or failure
 * carried in OperationResult.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsData

interface CommentsRepository {

    /**
     * One page of the comments a user wrote.
     */
    suspend fun loadUserComments(id: String, page: Int, pageSize: Int): OperationResult<UserCommentsData>
}
