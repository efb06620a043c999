package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x5(
    private val viewModel: MainFeedSportsViewModel,
) : (PostFeedModel) -> Unit {
    /**
     * Passes the full post model rather than an id, so the view model gets every field of the
     * clicked post.
     */
    override operator fun invoke(post: PostFeedModel) = viewModel.onPostClick(post)
}
