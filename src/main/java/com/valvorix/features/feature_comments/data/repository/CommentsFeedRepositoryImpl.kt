/*
 * Fetches pages of comments and replies for a piece of content from a network page source,
 * attaching the locally stored user to each request. Every method first reads the user from
 * UserDataSource, then makes one network call and returns its OperationResult unchanged, with no
 * error handling added here. Comment pages take an after cursor, while replies take a
 * CommentsPaginationModel.
 */
package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsListRepository

class CommentsFeedRepositoryImpl(
    private val commentsNetworkSource: CommentsPageSource,
    private val userDataLocalSource: UserDataSource
) : CommentsListRepository {

    override suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        page: Int,
        perPage: Int,
        after: String
    ): OperationResult<CommentsState> {
        // The user is read again on every call rather than kept in a field, so each request
        // carries the value stored at the time it is made.
        val userId = userDataLocalSource.getUser()
        return commentsNetworkSource.fetchCommentsPage(
            contentId = contentId,
            contentType = contentType,
            sortType = sortType,
            after = after,
            page = page,
            perPage = perPage,
            userId = userId
        )
    }

    /**
     * Replies to one comment are paged by a page number plus a pagination model from the caller.
     * The result pairs the reply list with a CommentsPaginationModel, the same type the caller
     * passes in.
     */
    override suspend fun loadReplies(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        page: Int,
        paginationModel: CommentsPaginationModel
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>> {
        val currentUserId = userDataLocalSource.getUser()
        return commentsNetworkSource.fetchReplies(
            contentId = contentId,
            commentId = commentId,
            contentType = contentType,
            page = page,
            paginationModel = paginationModel,
            userId = currentUserId
        )
    }

    /**
     * Makes the same network request as loadComments, except that the after cursor is always the
     * empty string instead of a value supplied by the caller.
     */
    override suspend fun loadCommentIds(
        contentId: String,
        contentType: ContentType,
        newSort: SortType,
        page: Int,
        perPage: Int
    ): OperationResult<CommentsState> {
        val userId = userDataLocalSource.getUser()
        return commentsNetworkSource.fetchCommentsPage(
            contentId = contentId,
            contentType = contentType,
            sortType = newSort,
            after = "",
            page = page,
            perPage = perPage,
            userId = userId
        )
    }
}
