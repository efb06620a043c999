/*
 * Runs ReduceUpdatedIds inside an Orbit reduce. The first-page ids are therefore applied to the
 * state that is current when the reduce block runs, not to one captured earlier.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReduceUpdatedIdsHandler(
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) {
    /**
     * ScheduleCheckNewsUpdatesIntent calls this with the first-page ids it fetches.
     */
    suspend fun handle(ids: List<String>) =
        intent.reduce { ReduceUpdatedIds(model, ids).reduceUpdatedIds(this) }
}
