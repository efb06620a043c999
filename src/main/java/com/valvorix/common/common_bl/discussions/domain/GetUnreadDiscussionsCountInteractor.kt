/*
 * Declares a parameterless suspending call that yields an integer in an OperationResult;
 * GetUnreadDiscussionsCountInteractorImpl implements it.
 */
package com.valvorix.common.common_bl.discussions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Counts the current user's discussions with unread replies; the screens light their
 * notifications icon when the count is above zero.
 */
interface GetUnreadDiscussionsCountInteractor {
    suspend fun execute(): OperationResult<Int>
}
