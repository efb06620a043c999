/*
 * Makes the fragment's renderState a suspending callback that takes a PostsScreenState, so a
 * collector can pass each emitted state to the fragment.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState

/* synthetic class */ class PostsFeedFragmentOnViewCreatedClosure(private val fragment: PostsFeedFragment) :
    suspend (PostsScreenState) -> Unit {
    override suspend fun invoke(p1: PostsScreenState) {
        render(p1)
    }

    /**
     * Because this suspends until renderState returns, a caller awaiting it finishes rendering one
     * state before taking the next.
     */
    suspend fun render(state: PostsScreenState) {
        fragment.renderState(state)
    }
}
