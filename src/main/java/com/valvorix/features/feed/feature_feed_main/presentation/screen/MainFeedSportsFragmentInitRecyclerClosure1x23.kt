/*
 * Acts as a one-argument callback that hands each post id, unchanged, to onMainPostClick on the
 * stored view model; empty or duplicate ids are passed through as they are.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onMainPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x23(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.onMainPostClick(postId) }
}
