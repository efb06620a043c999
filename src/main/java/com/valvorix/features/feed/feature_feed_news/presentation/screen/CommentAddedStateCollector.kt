/*
 * Applies each state emitted by the comment-added flow to the Orbit container. Each emitted
 * NewsScreenState goes through reduce with ReduceWithNewState, so it replaces the current state
 * outright.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentAddedStateCollector(private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>) : FlowCollector<NewsScreenState> {
    override suspend fun emit(value: NewsScreenState) {
        emitNewState(value)
    }
    private suspend fun emitNewState(newState: NewsScreenState) {
        // The reduce lambda runs with the SimpleContext as receiver and passes it on as this, but
        // ReduceWithNewState never reads it.
        intent.reduce { ReduceWithNewState(newState).reduceWithNewState(this) }
    }
}
