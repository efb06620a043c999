/*
 * Acts as a no-argument callback whose every invocation calls openAllNews on the stored view
 * model; it holds nothing but that reference.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.openAllNews]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x3(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.openAllNews() }
}
