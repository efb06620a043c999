/*
 * Acts as a one-argument callback passing each post id, unchanged, to onPostClick on the stored
 * view model; no filtering or state lives here.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x5(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.onPostClick(postId) }
}
