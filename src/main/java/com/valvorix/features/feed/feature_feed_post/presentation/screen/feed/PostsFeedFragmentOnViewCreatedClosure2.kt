/*
 * Makes the fragment's handleSideEffect a suspending callback that takes a ScreenEffect, so a
 * collector can pass each emitted effect to the fragment.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect

/* synthetic class */ class PostsFeedFragmentOnViewCreatedClosure2(private val fragment: PostsFeedFragment) :
    suspend (ScreenEffect) -> Unit {
    override suspend fun invoke(p1: ScreenEffect) {
        sideEffect(p1)
    }

    /**
     * A caller awaiting this resumes only after handleSideEffect returns, so effects are handled
     * one at a time.
     */
    suspend fun sideEffect(effect: ScreenEffect) {
        fragment.handleSideEffect(effect)
    }
}
