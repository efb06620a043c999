/*
 * Declares one suspending call that fetches a discussion's main info for a thread id, with success
 * or failure wrapped in an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData

/**
 * Suspending lookup of a discussion by its id.
 */
interface DiscussionByIdInteractor {
    suspend fun getDiscussion(threadId: String): OperationResult<DiscussionMainInfoData>
}
