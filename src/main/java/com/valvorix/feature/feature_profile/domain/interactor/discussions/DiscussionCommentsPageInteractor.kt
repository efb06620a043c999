/*
 * Callers get a String wrapped in an OperationResult, so they must check for failure before
 * reading it.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending load of one comments page; the long selects the page.
 */
interface DiscussionCommentsPageInteractor {
    suspend fun loadCommentsPage(threadId: String, commentTime: Long): OperationResult<String>
}
