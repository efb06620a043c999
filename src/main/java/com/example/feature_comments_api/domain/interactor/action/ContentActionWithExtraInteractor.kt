/*
 * Takes the same three arguments as submitAction plus a trailing text argument; callers using
 * positional arguments must keep text last, after contentType.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Same as ContentActionInteractor, but also sends a free-form extra string with the action.
 */
interface ContentActionWithExtraInteractor {
    suspend fun submitActionWithExtra(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Unit>
}
