/*
 * Acts as a one-argument callback: each call hands the given post id straight to onBestPostClick
 * on the stored view model, keeping no state itself.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onBestPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x14(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.onBestPostClick(postId) }
}
