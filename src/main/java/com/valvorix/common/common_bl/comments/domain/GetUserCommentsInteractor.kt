/*
 * Declares a callable use case: with operator invoke, callers write interactor(userId, page,
 * pageSize) and receive an OperationResult of UserCommentsData.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsData

interface GetUserCommentsInteractor {

    suspend operator fun invoke(userId: String, page: Int, pageSize: Int): OperationResult<UserCommentsData>
}
