/*
 * Lets a suspending collector push each screen state into the fragment's renderer.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlin.coroutines.Continuation

// Adapts NewsFeedFragment.render to a suspending (state, continuation) callback
internal class RenderStateReference(private val fragment: NewsFeedFragment) : Function2<NewsScreenState, Continuation<Unit>, Any?> {
    /**
     * The continuation is never used: rendering runs synchronously and Unit is returned, so the
     * caller treats the call as finished rather than suspended.
     */
    fun renderState(state: NewsScreenState, continuation: Continuation<Unit>): Any? {
        fragment.renderState(state)
        return Unit
    }

    override fun invoke(state: NewsScreenState, continuation: Continuation<Unit>): Any? {
        return renderState(state, continuation)
    }
}
