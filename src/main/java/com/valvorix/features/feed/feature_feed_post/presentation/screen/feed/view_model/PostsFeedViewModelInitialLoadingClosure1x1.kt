/*
 * Builds the screen state for the start of initial loading: it records whether the filter switcher
 * is shown and picks the selected filter from that flag.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostsFeedViewModelInitialLoadingClosure1x1(
    private val switcherVisible: Boolean,
    private val viewModel: PostsFeedViewModel,
) : (SimpleContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(context: SimpleContext<PostsScreenState>): PostsScreenState = context.state.copy(
        postFilterSwitcherVisible = switcherVisible,
        postFilterSelected =
            if (switcherVisible) {
                // With the switcher visible, the filter already in the state is kept.
                context.state.postFilterSelected
            } else {
                // With no switcher, the filter comes from the view model's feed config, and NEW is
                // used when there is no config.
                viewModel.postsFeedConfig?.feedType ?: PostsFeedFilter.NEW
            },
    )
}
