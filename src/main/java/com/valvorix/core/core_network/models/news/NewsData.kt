/*
 * Holds news items and a flag for more; as a plain class it compares by reference.
 */
package com.valvorix.core.core_network.models.news

import com.valvorix.common.common_models.domain.news.NewsFeedItem

class NewsData(
    val news: List<NewsFeedItem>,
    val hasMore: Boolean
)
