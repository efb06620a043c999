/*
 * Holds a post title and special label; each instance gets a new random UUID item id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

data class PostTitleModel(
    val title: String,
    val specialLabel: String,
) : FeedItem(UUID.randomUUID().toString())
