/*
 * Collector that writes each received state into the Orbit container and, after every error-free
 * state, schedules the view model's next news-update check.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadStateCollector(
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>,
    private val model: NewsFeedViewModel,
) : FlowCollector<NewsScreenState> {

    override suspend fun emit(value: NewsScreenState) {
        intent.reduce { value }
        // A state with hasError set is still applied above, but it schedules no further update
        // check.
        if (!value.hasError) {
            model.scheduleCheckNewsUpdates()
        }
    }
}
