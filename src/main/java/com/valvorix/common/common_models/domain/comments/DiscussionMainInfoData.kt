/*
 * Groups a discussion's parent content thread with the comment that started it.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionMainInfoData(
    val parentContent: CommentThread,
    val initialComment: ParentCommentModel,
)
