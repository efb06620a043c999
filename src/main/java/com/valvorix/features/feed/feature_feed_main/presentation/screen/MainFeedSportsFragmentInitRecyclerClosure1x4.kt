/*
 * Acts as a no-argument callback whose every invocation calls openAllMatches on the stored view
 * model; it holds no state beyond that reference.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.openAllMatches]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x4(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.openAllMatches() }
}
