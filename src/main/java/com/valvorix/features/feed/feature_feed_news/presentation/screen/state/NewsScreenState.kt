/*
 * An immutable snapshot of the news screen, which NewsStateReducer replaces through copy.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport

/**
 * authUserId and firstLoadedNewsItemId default to an empty string, and updateFirstLoadedPosition
 * returns the state unchanged while firstLoadedNewsItemId is empty.
 */
data class NewsScreenState(
	val loading: Boolean = false,
	val loadingMore: Boolean = false,
	val hasMore: Boolean = false,
	val refreshEnabled: Boolean = true,
	val hasError: Boolean = false,
	val showUpdateIndicator: Boolean = false,
	val indicatorNewItemsCount: Int = 0,
	val data: List<FeedItem> = listOf(),
	val selectedSport: Sport? = null,
	val bestPostShown: Boolean = false,
	val authUserId: String = "",
	val firstLoadedNewsItemId: String = "",
	val sports: List<Sport> = listOf(),
)
