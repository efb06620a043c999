/*
 * Immutable snapshot of the news feed screen, combining loading flag, optional error, feed items,
 * sports and optional tag results.
 */
package com.valvorix.features.feed.feature_feed_news.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel

/**
 * Every field has a default, so NewsFeedState() is an idle, error-free, empty state.
 */
class NewsFeedState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val news: List<FeedItem> = emptyList(),
    val sports: List<Sport> = emptyList(),
    val tags: TagWithResultsModel? = null,
)
