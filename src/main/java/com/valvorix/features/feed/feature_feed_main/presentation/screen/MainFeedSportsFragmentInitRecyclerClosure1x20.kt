/*
 * Acts as a no-argument callback that calls rateUsCloseClick on the stored view model each time it
 * runs; it adds no checks and keeps no state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.rateUsCloseClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x20(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.rateUsCloseClick() }
}
