/*
 * Main feed loading by sport: loadFeed fetches the first page and loadFeedPage any later page by
 * index, and both return a MainFeedResult directly rather than a flow.
 */
package com.valvorix.features.feed.feature_feed_main.domain.repository

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_main.domain.models.MainFeedResult

/**
 * Suspend-style loading of the main feed: the first page, then further pages by index.
 */
interface MainFeedRepository {
    suspend fun loadFeed(sport: Sport, refresh: Boolean): MainFeedResult

    /**
     * Paged variant of loadFeed with the page index first. The sport and refresh arguments keep
     * the same order as in loadFeed.
     */
    suspend fun loadFeedPage(page: Int, sport: Sport, refresh: Boolean): MainFeedResult
}
