/*
 * Lets a suspending collector hand each side-effect intent to the fragment's handler.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import kotlin.coroutines.Continuation

// Adapts NewsFeedFragment.sideEffect to a suspending (effect, continuation) callback
internal class SideEffectReference(private val fragment: NewsFeedFragment) : Function2<NewsScreenIntent, Continuation<Unit>, Any?> {
    /**
     * The continuation is never used: the handler runs to completion and Unit is returned, so the
     * caller sees a finished call, never a suspension.
     */
    fun handleSideEffect(effect: NewsScreenIntent, continuation: Continuation<Unit>): Any? {
        fragment.handleSideEffect(effect)
        return Unit
    }

    override fun invoke(effect: NewsScreenIntent, continuation: Continuation<Unit>): Any? {
        return handleSideEffect(effect, continuation)
    }
}
