/*
 * Acts as a no-argument callback whose every invocation calls firstDataLoad on the stored view
 * model; repeated calls are not deduplicated here.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.firstDataLoad]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x9(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.firstDataLoad() }
}
