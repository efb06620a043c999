/*
 * Computes a news state whose first loaded position is updated from a list of first-page ids. The
 * work is delegated to the view model's newsStateReducer, using the reduce scope's current state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceUpdatedIds(
    private val model: NewsFeedViewModel,
    private val ids: List<String>
) {
    fun reduceUpdatedIds(scope: SimpleContext<NewsScreenState>): NewsScreenState =
        model.newsStateReducer.updateFirstLoadedPosition(
            firstPageIds = ids,
            state = scope.state
        )
}
