/*
 * Flow error handler that receives a collector and the thrown error, logs the error, and emits the
 * current state with the update indicator shown, so the failure reaches the screen as a state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsFeedViewModelReloadDataClosure1x3(
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>,
) : suspend (FlowCollector<NewsScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NewsScreenState>, e: Throwable) {
        // The error is logged before the state is built or emitted, so it is recorded even if
        // emitting fails.
        Logger.logError(e)
        val newState =
            model.newsStateReducer.showUpdateIndicator(intent.state)
        collector.emit(newState)
    }
}
