/*
 * Converts comment-count notifications into posts screen states by asking the view model's state
 * reducer to increment the counter on the current Orbit state, then passing the result on.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps each comment count notification to a screen state with the updated count.
 */
internal class CommentAddedCollector(
    private val downstream: FlowCollector<PostsScreenState>,
    private val viewModel: PostsFeedViewModel,
    private val scope: SimpleSyntax<PostsScreenState, *>,
) : FlowCollector<CommentCountNotification> {
    /**
     * Emitting does not reduce, so the new state takes effect only if the downstream collector
     * applies it.
     */
    override suspend fun emit(value: CommentCountNotification) {
        val currentState = scope.state
        val newState = viewModel.stateReducer.incrementCounter(value.contentId, value.contentType, currentState)
        downstream.emit(newState)
    }
}
