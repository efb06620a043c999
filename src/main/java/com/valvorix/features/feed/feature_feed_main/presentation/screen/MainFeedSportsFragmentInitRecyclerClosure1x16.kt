/*
 * Acts as a two-argument callback: each call passes the post id and relation type, in that order
 * and unchanged, to onBestPostRelationClick on the stored view model, and the wrapper adds no
 * checks or state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onPostRelationClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x16(
    private val viewModel: MainFeedSportsViewModel,
) : (String, BestPostsItemUIRelationType) -> Unit {
    override operator fun invoke(postId: String, relationType: BestPostsItemUIRelationType) =
        viewModel.onBestPostRelationClick(postId, relationType)
}
