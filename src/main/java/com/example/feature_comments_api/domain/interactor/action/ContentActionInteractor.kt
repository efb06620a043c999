/*
 * Declares one suspend action keyed by content id, comment id and ContentType, returning
 * OperationResult<Unit>, so no data comes back beyond the outcome.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Actions on a piece of content, sent as a Kotlin suspend call.
 */
interface ContentActionInteractor {
    suspend fun submitAction(contentId: String, commentId: String, contentType: ContentType): OperationResult<Unit>
}
