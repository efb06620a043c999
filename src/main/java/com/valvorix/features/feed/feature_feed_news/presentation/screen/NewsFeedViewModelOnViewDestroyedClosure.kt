/*
 * Orbit intent body that, when run, reduces the screen state so that bestPostShown becomes false.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsFeedViewModelOnViewDestroyedClosure :
    suspend (SimpleSyntax<NewsScreenState, NewsScreenIntent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>) {
        intent.reduce {
            // The copy is built from the state that is current when the reducer runs, so
            // bestPostShown is the only field that changes.
            state.copy(
                bestPostShown = false,
            )
        }
    }
}
