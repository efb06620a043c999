/*
 * Declares a suspending load of one page of a discussion's comments, keyed by a content id and the
 * parent CommentThread, where the caller chooses the page and the sort order and gets the data
 * inside an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.SortType

interface DiscussionCommentsInteractor {
    /**
     * A null initialPage asks for the first page; sortType defaults to AT_FIRST.
     */
    suspend fun execute(
        contentId: String,
        commonArgs: CommentThread,
        initialPage: String?,
        sortType: SortType = SortType.AT_FIRST,
    ): OperationResult<DiscussionCommentsData>
}
