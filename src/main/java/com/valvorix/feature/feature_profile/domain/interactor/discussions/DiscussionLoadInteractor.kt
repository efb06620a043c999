/*
 * One suspending call keyed by a discussion id; the Int arrives inside an OperationResult, which
 * may hold a failure instead.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Count of the discussion's comments not yet read.
 */
interface DiscussionLoadInteractor {

    suspend fun loadDiscussionComments(idDiscussion: String): OperationResult<Int>
}
