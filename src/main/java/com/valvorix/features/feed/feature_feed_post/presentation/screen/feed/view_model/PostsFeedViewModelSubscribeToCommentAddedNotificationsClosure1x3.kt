/*
 * Collects screen states and writes each into the Orbit container through reduce, replacing the
 * whole state with the emitted value, so the latest emission wins; emitting ctx.state back leaves
 * the screen unchanged.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelSubscribeToCommentAddedNotificationsClosure1x3(
    private val ctx: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : FlowCollector<PostsScreenState> {
    override suspend fun emit(value: PostsScreenState) {
        ctx.reduce { value }
    }
}
