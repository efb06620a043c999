/*
 * Immutable snapshot of a post feed: loaded items, a next-page flag, an optional error, the sport
 * list and an optional tag, defaulting to an empty feed.
 */
package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel

class PostsFeedState(
    val hasNextPage: Boolean = false,
    val error: Throwable? = null,
    val posts: List<FeedItem> = emptyList(),
    val sports: List<Sport> = emptyList(),
    val tag: TagWithResultsModel? = null,
)
