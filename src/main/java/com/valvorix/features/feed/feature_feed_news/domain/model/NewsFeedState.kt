package com.valvorix.features.feed.feature_feed_news.domain.model

import com.valvorix.common.common_models.domain.tags.TagWithResultsModel

/**
 * Immutable snapshot of the feed screen. The lists hold mixed row models, so their element type is
 * Any, and both are empty until loaded.
 */
internal class NewsFeedState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val news: List<Any> = emptyList(),
    val sports: List<Any> = emptyList(),
    val tags: TagWithResultsModel? = null,
)
