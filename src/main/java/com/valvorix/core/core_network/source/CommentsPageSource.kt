/*
 * Declares paged comment loading as suspending calls. fetchCommentsCount pages a user's comments
 * by page and pageSize, while fetchReplies returns an OperationResult holding the reply list
 * together with a pagination model.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserCommentsData

/**
 * Suspending comment count and paged comment and reply loading.
 */
interface CommentsPageSource {

    suspend fun fetchCommentsCount(userId: String, page: Int, pageSize: Int): UserCommentsData

    /**
     * fetchCommentsPage takes both an after string and a page number, plus perPage, a sort type
     * and the user id.
     */
    suspend fun fetchCommentsPage(contentId: String, contentType: ContentType, sortType: SortType, after: String, page: Int, perPage: Int, userId: String): OperationResult<CommentsState>

    suspend fun fetchReplies(contentId: String, commentId: String, contentType: ContentType, page: Int, paginationModel: CommentsPaginationModel, userId: String): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>>
}
