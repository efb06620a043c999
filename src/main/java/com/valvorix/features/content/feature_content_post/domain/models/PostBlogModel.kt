/*
 * Holds a post's blog details as a feed item with a fresh random UUID item id per instance; more
 * than one author counts as multiple authors.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

class PostBlogModel(
    val authors: List<Any>,
    val blogId: String,
    val blogName: String,
    val timestamp: Long,
    val blogImage: String,
) : FeedItem(UUID.randomUUID().toString()) {
    fun hasMultipleAuthors() = this.authors.size > 1
}
