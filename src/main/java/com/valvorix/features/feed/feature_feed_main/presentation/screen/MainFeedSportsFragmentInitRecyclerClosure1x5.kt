package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x5(
    private val viewModel: MainFeedSportsViewModel,
) : (PostFeed) -> Unit {
    /**
     * Passes the full post model rather than an id, so the view model gets every field of the
     * clicked post.
     */
    override operator fun invoke(post: PostFeed) = viewModel.onPostClick(post)
}
