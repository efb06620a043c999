/*
 * Acts as a no-argument callback that calls openMorePostsClick on the stored view model each time
 * it is invoked; nothing is cached or returned.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.openMorePostsClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x15(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.openMorePostsClick() }
}
