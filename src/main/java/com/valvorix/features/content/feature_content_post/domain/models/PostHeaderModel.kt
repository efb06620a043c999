package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Shares the post id as its item id with PostFooterModel. Equality covers only postId,
 * commentsCount, url and title.
 */
data class PostHeaderModel(
    val postId: String,
    val commentsCount: Int,
    val url: String,
    val title: String,
) : FeedItem(postId)
