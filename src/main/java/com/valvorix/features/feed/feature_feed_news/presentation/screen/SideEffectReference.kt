package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import kotlin.coroutines.Continuation

// Adapts NewsFeedFragment.sideEffect to a suspending (effect, continuation) callback
internal class SideEffectReference(private val fragment: NewsFeedFragment) : Function2<NewsSideEffect, Continuation<Unit>, Any?> {
    /**
     * Handles the effect synchronously and never suspends, so the continuation goes unused.
     */
    fun handleSideEffect(effect: NewsSideEffect, continuation: Continuation<Unit>): Any? {
        fragment.sideEffect(effect)
        // Returning Unit rather than a suspension marker tells the caller the call finished.
        return Unit
    }

    override fun invoke(effect: NewsSideEffect, continuation: Continuation<Unit>): Any? {
        return handleSideEffect(effect, continuation)
    }
}
