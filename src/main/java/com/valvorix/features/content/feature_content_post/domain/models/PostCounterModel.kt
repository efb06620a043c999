package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The header row above the post body: its comment count and the post link that share sends. The
 * item id is the post id.
 */
data class PostCounterModel(
    override val id: String,
    val commentsCount: Int,
    val url: String,
) : FeedItem(id)
