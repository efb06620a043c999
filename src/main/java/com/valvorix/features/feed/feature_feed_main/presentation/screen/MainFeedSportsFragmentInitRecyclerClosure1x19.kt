/*
 * Acts as a no-argument callback; every invocation calls bestPostsFeedHeaderClick on the stored
 * view model, so each repeated call reaches the view model again, unfiltered.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.bestPostsFeedHeaderClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x19(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.bestPostsFeedHeaderClick() }
}
