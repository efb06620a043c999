/*
 * Bundles one content item's feed entries, an optional load error and comment pagination state,
 * keyed by string, with author and user fields.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel

/**
 * Only error, data and the pagination map lack defaults, so every caller must supply them.
 */
data class ContentDataModel(
    val id: String = "",
    val authUserId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val error: Throwable?,
    val data: List<FeedItem>,
    val commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>,
    val contentLink: String = "",
    val authorId: String = ""
)
