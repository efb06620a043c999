package com.valvorix.common.common_bl.discussions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The number of the current user's discussions with comments not yet read.
 */
interface GetUnreadDiscussionsCountInteractor {

    suspend fun execute(): OperationResult<Int>
}
