/*
 * Acts as a one-argument callback that passes each match id, unchanged, to openMatch on the stored
 * view model; it holds no state of its own.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.openMatch]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x2(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(matchId: String) { viewModel.openMatch(matchId) }
}
