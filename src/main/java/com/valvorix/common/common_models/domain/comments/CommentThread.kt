package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

/**
 * The content a discussion belongs to: its id, its title and what kind of content it is.
 */
data class CommentThread(
    val id: String,
    val title: String,
    val contentType: ContentType,
)
