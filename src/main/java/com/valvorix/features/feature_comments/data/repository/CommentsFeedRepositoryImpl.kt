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

    /**
     * The caller's cursor `after` is passed through unchanged, together with page and perPage, so
     * follow-up pages continue from the caller's position.
     */
    override suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        parentCommentsPageSize: Int,
        responsesPageSize: Int,
        cursor: String
    ): OperationResult<CommentsState> {
        return commentsNetworkSource.loadComments(
            contentId,
            contentType,
            sortType,
            cursor,
            parentCommentsPageSize,
            responsesPageSize,
            cursor
        )
    }

    /**
     * Replies are paged by the given paginationModel instead of an `after` cursor, and limit
     * controls how many are requested.
     */
    override suspend fun loadReplies(
        contentId: String,
        contentId2: String,
        contentType: ContentType,
        limit: Int,
        paginationModel: CommentsPaginationModel
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>> {
        return commentsNetworkSource.loadMoreCommentResponses(
            contentId,
            contentId2,
            contentType,
            limit,
            paginationModel,
            paginationModel.cursor
        )
    }

    /**
     * The cursor is always empty here, so a reload with a new sort starts from the beginning
     * instead of continuing an older sorted sequence.
     */
    override suspend fun loadCommentIds(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        parentCommentsPageSize: Int,
        responsesPageSize: Int
    ): OperationResult<CommentsState> {
        return commentsNetworkSource.loadComments(
            contentId,
            contentType,
            sortType,
            "",
            parentCommentsPageSize,
            responsesPageSize,
            ""
        )
    }
}
