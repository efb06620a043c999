/*
 * Acts as a map operator over an untyped upstream flow. Collecting it collects upstream and wraps
 * the downstream collector in a VoteResultMapCollector, which turns each element into a
 * PostsScreenState.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class PostsFeedViewModelSubscribeToVoteResultNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<Any?>,
    private val model: PostsFeedViewModel,
    private val context: SimpleSyntax<PostsScreenState, *>,
) : Flow<PostsScreenState> {
    /**
     * Cold: every collect call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<PostsScreenState>) {
        upstream
            .collect(VoteResultMapCollector(collector, model, context))
    }
}
