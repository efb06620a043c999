/*
 * Reducer that hides the update indicator and resets its new-item count to zero, returning a copy
 * of the current state with every other field unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object NewsFeedViewModelOnUpdateIndicatorClickClosure1x1 :
    (SimpleContext<NewsScreenState>) -> NewsScreenState {

    override fun invoke(context: SimpleContext<NewsScreenState>): NewsScreenState {
        return context.state.copy(
            showUpdateIndicator = false,
            indicatorNewItemsCount = 0,
        )
    }
}
