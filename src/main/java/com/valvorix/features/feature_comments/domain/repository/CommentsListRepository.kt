package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * Read operations for comment lists. All three methods suspend.
 */
interface CommentsListRepository {
    /**
     * The first page: page sizes for parents and their replies are plain ints, so any range checks
     * are left to implementations.
     */
    suspend fun loadCommentIds(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        parentCommentsPageSize: Int,
        responsesPageSize: Int,
    ): OperationResult<CommentsState>

    /**
     * The page sizes and cursor are passed through as given. Implementations decide what happens
     * on zero or empty values.
     */
    suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        parentCommentsPageSize: Int,
        responsesPageSize: Int,
        cursor: String,
    ): OperationResult<CommentsState>

    /**
     * limit is an int, while paging state comes in through a CommentsPaginationModel.
     */
    suspend fun loadReplies(
        contentId: String,
        contentId2: String,
        contentType: ContentType,
        limit: Int,
        paginationModel: CommentsPaginationModel,
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>>
}
