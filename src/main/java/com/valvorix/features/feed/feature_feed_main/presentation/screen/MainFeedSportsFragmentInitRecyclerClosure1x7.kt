/*
 * Acts as a one-argument callback passing each news id, unchanged, to onNewsCommentsClick on the
 * stored view model; no filtering or state lives here.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onNewsCommentsClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x7(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(newsId: String) { viewModel.onNewsCommentsClick(newsId) }
}
