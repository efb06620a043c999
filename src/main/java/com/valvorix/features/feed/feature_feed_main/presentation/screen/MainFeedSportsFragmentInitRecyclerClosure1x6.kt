/*
 * Acts as a one-argument callback passing each post id, unchanged, to onPostCommentsClick on the
 * stored view model; no filtering or state lives here.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPostCommentsClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x6(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.onPostCommentsClick(postId) }
}
