/*
 * News page loading, with every call returning a NewsFeedState: by page and sport, by source, by
 * tag, or by a query string, each capped by limit.
 */
package com.valvorix.features.feed.feature_feed_news.domain.repository

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState

interface NewsFeedRepository {

    /**
     * isClubPosts is false when left out.
     */
    suspend fun loadMoreNews(page: Int, sport: Sport?, refresh: Boolean, limit: Int, isClubPosts: Boolean = false): NewsFeedState

    suspend fun loadNewsBySource(sport: Sport?, limit: Int, refresh: Boolean): NewsFeedState

    /**
     * Every tag field may be null.
     */
    suspend fun loadNewsByTag(tag: String?, category: TagCategory?, name: String?, logo: String?, tagId: String?, limit: Int): NewsFeedState

    // The fourth argument, refresh, falls back to false when left out.
    suspend fun loadNewsPage(query: String?, page: Int, limit: Int, refresh: Boolean = false): NewsFeedState
}
