/*
 * Implements DiscussionCommentsInteractor by forwarding comment-loading requests to
 * CommentsRepository without doing any processing of its own.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class GetSortedCommentsUseCaseImpl(
    private val repository: CommentsRepository
) : DiscussionCommentsInteractor {

    /**
     * The parameters are reordered for the repository: thread comes first, then id, filter and
     * cursor. If either signature changes, keep this mapping in step with it.
     */
    override suspend fun execute(
        id: String,
        thread: CommentThread,
        cursor: String?,
        filter: SortType
    ) = repository.loadDiscussionComments(thread, id, filter, cursor)

}
