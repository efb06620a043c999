/*
 * Acts as a no-argument callback that calls onPremiumClick on the stored view model every time it
 * is invoked, keeping no state between calls.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPremiumClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x26(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.onPremiumClick() }
}
