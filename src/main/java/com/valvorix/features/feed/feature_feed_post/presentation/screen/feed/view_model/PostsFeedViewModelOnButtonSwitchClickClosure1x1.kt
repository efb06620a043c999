/*
 * Builds the next posts screen state by passing the current state and the captured ButtonModel to
 * stateReducer.updateButton.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostsFeedViewModelOnButtonSwitchClickClosure1x1(
    private val viewModel: PostsFeedViewModel,
    private val button: ButtonModel,
) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    /**
     * The result replaces the whole screen state, so updateButton must carry over every other
     * field.
     */
    override fun invoke(context: SimpleContext<PostsScreenState>): PostsScreenState =
        viewModel.stateReducer.updateButton(context.state, button)
}
