/*
 * Snapshot of loaded comments: parents, replies and reply pagination keyed by string, plus a
 * cursor and a hasMore flag.
 */
package com.valvorix.common.common_models.domain.comments

class CommentsState(
    val parentComments: List<ParentCommentModel>,
    val commentResponses: Map<String, List<CommentResponseModel>>,
    val commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>,
    val hasMore: Boolean,
    val commentsCursor: String
)
