/*
 * Maps each comment-count notification to a new NewsScreenState and forwards it downstream. The
 * view model's newsStateReducer updates the item that matches the notification's content id and
 * type. CommentCountMapFlow creates a new instance of this collector for each collection.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentCountMapCollector(
    private val downstream: FlowCollector<NewsScreenState>,
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) : FlowCollector<CommentCountNotification> {
    override suspend fun emit(value: CommentCountNotification) {
        // intent.state is read again for each notification, so each update starts from the
        // container's latest state rather than from a snapshot taken when collection began.
        val state = model.newsStateReducer.updateLikes(
            id = value.contentId,
            contentType = value.contentType,
            state = intent.state
        )
        downstream.emit(state)
    }
}
