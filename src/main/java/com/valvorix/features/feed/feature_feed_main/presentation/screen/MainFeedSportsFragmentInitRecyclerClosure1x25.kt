/*
 * Acts as a one-argument callback that forwards each post id, unchanged, to onDeleteUserPostClick
 * on the stored view model; it asks for no confirmation and makes no checks itself.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onDeleteUserPostClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x25(
    private val viewModel: MainFeedSportsViewModel,
) : (String) -> Unit {
    override operator fun invoke(postId: String) { viewModel.onDeleteUserPostClick(postId) }
}
