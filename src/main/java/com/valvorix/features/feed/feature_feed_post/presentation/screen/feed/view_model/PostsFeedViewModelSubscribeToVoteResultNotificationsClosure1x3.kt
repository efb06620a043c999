/*
 * Ends the vote-result flow inside an Orbit intent: each PostsScreenState this collector receives
 * becomes one reduce call on the captured SimpleSyntax, so states reach the container in emission
 * order.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Pushes every recalculated screen state into the container.
internal class PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x3(
    private val context: SimpleSyntax<PostsScreenState, *>,
) : FlowCollector<PostsScreenState> {
    override suspend fun emit(value: PostsScreenState) {
        context.reduce(PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x3x1(value))
    }
}
