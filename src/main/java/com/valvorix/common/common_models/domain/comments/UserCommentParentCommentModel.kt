/*
 * Keeps the replied-to comment's text, author name and deleted flag.
 */
package com.valvorix.common.common_models.domain.comments

data class UserCommentParentCommentModel(
    val text: String,
    val deleted: Boolean,
    val userName: String,
)
