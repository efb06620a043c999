/*
 * Applies one vote to the screen state by passing the captured VoteData to the view model's state
 * reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostsFeedViewModelOnAddReactionsToContentClickClosure1x1x1(
    private val viewModel: PostsFeedViewModel,
    private val data: VoteData,
) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    /**
     * The state comes from the reduce context, so the vote is applied to the latest state.
     */
    override fun invoke(context: SimpleContext<PostsScreenState>): PostsScreenState =
        viewModel.stateReducer.applyVote(context.state, data)
}
