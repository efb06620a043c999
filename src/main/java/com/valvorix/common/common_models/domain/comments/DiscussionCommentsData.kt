/*
 * Pairs a page of comment responses with the cursor and flag for fetching more.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionCommentsData(
    val comments: List<CommentResponseModel>,
    val paginationInfo: DiscussionsPaginationInfo,
)
