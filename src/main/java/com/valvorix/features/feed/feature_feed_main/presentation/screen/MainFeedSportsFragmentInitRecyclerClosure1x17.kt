/*
 * Acts as a no-argument callback; every invocation calls onBestsPostWidgetShown on the stored view
 * model, adding no checks, state or return value.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onBestsPostWidgetShown]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x17(
    private val viewModel: MainFeedSportsViewModel,
) : () -> Unit {
    override operator fun invoke() { viewModel.onBestsPostWidgetShown() }
}
