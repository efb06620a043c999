package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The post's "subscribe to blog" row; the button subscribes to the blog with this id.
 */
data class SubscribeBlogModel(
    val blogId: String,
) : FeedItem(blogId)
