/*
 * Comments contract built on Flow: three observe calls stream CommentsPage values for top-level
 * comments, for replies and for cursor-addressed pages, while setListener and updateFilters push
 * data into the implementation without returning anything. updateFilters takes a map from String
 * keys to CommentsPaginationModel values. The first and third observe calls differ only in
 * endCursor, so continuing a list means passing the cursor of the page already shown.
 */
package com.example.feature_comments_api.domain.interactor.comments

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import kotlinx.coroutines.flow.Flow

/**
 * Public entry point for the Comments feature.
 * Provides access to observing and managing comments for any supported content type.
 */
interface CommentsInteractor {
    /**
     * Returns an observable stream for one content item in the given sort order; it is not a
     * one-shot load.
     */
    fun observeComments(contentId: String, contentType: ContentType, sortType: SortType): Flow<CommentsPage>

    /**
     * Replies are scoped by both comment and content ids, so the parent content must be known as
     * well.
     */
    fun observeReplies(parentId: String, contentId: String, contentType: ContentType): Flow<CommentsPage>

    /**
     * Pages are found by an opaque cursor, not by content id.
     */
    fun observeCommentsPage(contentId: String, contentType: ContentType, sortType: SortType, endCursor: String): Flow<CommentsPage>

    /**
     * Takes one CommentModel and returns Unit, so there is no result to check after the call.
     */
    fun setListener(comment: CommentModel)

    /**
     * Replaces the reply pagination map used for later loads.
     */
    fun updateFilters(commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>)
}
