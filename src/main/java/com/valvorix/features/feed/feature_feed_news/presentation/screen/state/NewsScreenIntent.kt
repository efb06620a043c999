/*
 * A closed set of values that the news screen uses as Orbit side effects; only
 * UnreadDiscussionsChanged and SportSelected carry data.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.Sport

sealed interface NewsScreenIntent {
	object Loading : NewsScreenIntent

	object Refresh : NewsScreenIntent

	class UnreadDiscussionsChanged(val unreadDiscussions: Boolean) : NewsScreenIntent

	class SportSelected(val selectedSport: Sport, val sports: List<Sport>) : NewsScreenIntent
}
