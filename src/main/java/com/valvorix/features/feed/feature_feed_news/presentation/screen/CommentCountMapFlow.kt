/*
 * A cold flow that turns upstream comment-count notifications into news screen states. Nothing
 * runs until collect is called. Each collect wraps the given collector in a new
 * CommentCountMapCollector, so each collector gets its own mapping over the upstream.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentCountMapFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) : Flow<NewsScreenState> {
    override suspend fun collect(collector: FlowCollector<NewsScreenState>) {
        // Suspends until the upstream completes. An upstream exception propagates out of this
        // collect.
        upstream.collect(CommentCountMapCollector(collector, model, intent))
    }
}
