/*
 * Identifies a comment's parent object by id, title and content type.
 */
package com.valvorix.common.common_models.domain.comments

data class UserCommentParentObjectModel(
    val id: String,
    val title: String,
    val type: UserCommentParentObjectContentType,
)
