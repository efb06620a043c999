/*
 * Carries one comment by a user, with like and dislike counts, its parent object and optional
 * parent comment.
 */
package com.valvorix.common.common_models.domain.comments

data class UserCommentModel(
    val id: String,
    val userName: String,
    val userId: String,
    val avatar: String,
    val comment: String,
    val dateTime: Long,
    val deleted: Boolean,
    val dislikesCount: Int,
    val likesCount: Int,
    val parentComment: UserCommentParentCommentModel?,
    val parentObject: UserCommentParentObjectModel,
)
