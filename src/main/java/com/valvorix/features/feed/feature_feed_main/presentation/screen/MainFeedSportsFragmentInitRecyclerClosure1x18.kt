/*
 * Acts as a no-argument callback; every invocation calls newsFeedHeaderClick on the stored view
 * model and does nothing else, holding no state between calls.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.newsFeedHeaderClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x18(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.newsFeedHeaderClick() }
}
