/*
 * Feed pages for the sports tab arrive as flows of FeedMeta, which carry the items, a hasMore flag
 * and any error.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import kotlinx.coroutines.flow.Flow

/**
 * Source of the sports feed: the first page for a given Sport (or the saved one), then further
 * pages.
 */
interface SportMainFeedInteractor {
    fun loadMoreItems(): Flow<FeedMeta>

    fun reloadData(sport: Sport?): Flow<FeedMeta>
}
