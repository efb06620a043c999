/*
 * Handles post-deleted events from an event flow by removing the post from the posts screen state
 * through the view model's state reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelSubscribeToPostDeletedClosure1x1(
    private val scope: SimpleSyntax<PostsScreenState, *>,
    private val viewModel: PostsFeedViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events that are not DomainEvent are ignored.
        if (value is DomainEvent) {
            // The event payload carries the id of the deleted post
            val postId = value.payload as? String ?: ""
            // A missing or non-String payload becomes an empty id, which is still passed to
            // removePost.
            scope.reduce { viewModel.stateReducer.removePost(state, postId) }
        }
    }
}
