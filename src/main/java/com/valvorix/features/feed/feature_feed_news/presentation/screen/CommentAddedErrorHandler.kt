/*
 * Handles a failure in the comment-added flow. It logs the throwable and then emits the intent's
 * current state, so the downstream collector receives the unchanged state in place of a new one.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedErrorHandler(private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>) {
    suspend operator fun invoke(collector: FlowCollector<NewsScreenState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
