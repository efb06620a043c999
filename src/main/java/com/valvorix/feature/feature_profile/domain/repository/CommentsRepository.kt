/*
 * Declares the suspending data source for the signed-in user's discussions and for a single
 * discussion. It covers a paged list of discussions, the unread count, the main info, a comments
 * page, and a call that takes a thread id with a comment time. Every method is keyed by a String
 * id or a cursor and wraps its outcome in an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The signed-in user's discussions and one discussion's data; every call returns its result or
 * failure, never throws.
 */
interface CommentsRepository {

    /**
     * cursor is a paging cursor; null asks for the first page.
     */
    suspend fun loadUserDiscussions(cursor: String?): OperationResult<CurrentUserDiscussionsData>

    suspend fun loadDiscussionUnreadCommentsCount(threadId: String): OperationResult<Int>

    suspend fun loadDiscussionMainInfo(threadId: String): OperationResult<DiscussionMainInfoData>

    /**
     * commentCursor continues after that comment in the order set by sortType; null asks for the
     * first page.
     */
    suspend fun loadDiscussionComments(
        threadParent: CommentThread,
        threadId: String,
        sortType: SortType,
        commentCursor: String?,
    ): OperationResult<DiscussionCommentsData>

    /**
     * commentTime is a Long and the result is a String, the same shape as
     * DiscussionCommentsPageInteractor.loadCommentsPage.
     */
    suspend fun sendLastCommentReadInDiscussion(threadId: String, commentTime: Long): OperationResult<String>
}
