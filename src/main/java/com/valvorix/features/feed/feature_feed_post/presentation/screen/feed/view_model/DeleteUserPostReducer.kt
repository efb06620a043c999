/*
 * Builds the next posts screen state by passing the current state and the captured id to
 * stateReducer.removePost.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteUserPostReducer(
    private val viewModel: PostsFeedViewModel,
    private val id: String,
) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    /**
     * The state comes from the reduce context, so it is the state current when reduce runs.
     */
    override fun invoke(context: SimpleContext<PostsScreenState>): PostsScreenState =
        viewModel.stateReducer.removePost(context.state, id)
}
