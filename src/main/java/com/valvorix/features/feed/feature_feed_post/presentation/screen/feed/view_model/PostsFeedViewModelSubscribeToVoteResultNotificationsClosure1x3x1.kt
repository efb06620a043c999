/*
 * Reducer lambda that ignores its context and returns a state computed beforehand, so passing it
 * to reduce replaces the screen state with that captured value.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x3x1(
    private val newState: PostsScreenState,
) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(reduceScope: SimpleContext<PostsScreenState>): PostsScreenState = newState
}
