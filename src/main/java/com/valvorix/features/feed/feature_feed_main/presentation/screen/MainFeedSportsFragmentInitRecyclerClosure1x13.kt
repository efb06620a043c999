/*
 * Acts as a one-argument callback that passes each post id, unchanged, to reportDialogShown on the
 * stored view model; it keeps no state of its own.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.reportDialogShown]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x13(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.reportDialogShown(postId) }
}
