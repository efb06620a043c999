/*
 * Acts as a two-argument callback passing post id then reason, unchanged, to report on the stored
 * view model; both are strings, so swapped arguments would still compile.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.report]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x8(
    private val viewModel: MainFeedSportsViewModel,
) : (String, String) -> Unit {
    override operator fun invoke(postId: String, reason: String) { viewModel.report(postId, reason) }
}
