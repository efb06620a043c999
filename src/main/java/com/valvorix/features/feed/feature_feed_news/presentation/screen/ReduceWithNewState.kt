/*
 * A reducer that discards the current state and returns the state it was built with. Its scope
 * argument is never read.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceWithNewState(private val newState: NewsScreenState) {
    fun reduceWithNewState(scope: SimpleContext<NewsScreenState>): NewsScreenState {
        return newState
    }
}
