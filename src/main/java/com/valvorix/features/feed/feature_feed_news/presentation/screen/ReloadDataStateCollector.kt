/*
 * Makes each state emitted by the reload flow the new container state through reduce. Each
 * emission is a full replacement, and no merge with the prior state happens here.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataStateCollector(
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>,
    private val model: NewsFeedViewModel,
) : FlowCollector<NewsScreenState> {
    override suspend fun emit(value: NewsScreenState) {
        intent.reduce { value }
    }
}
