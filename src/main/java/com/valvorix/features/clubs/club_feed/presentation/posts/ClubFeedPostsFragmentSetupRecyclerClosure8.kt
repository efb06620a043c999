/*
 * Forwards the received string to onLoadMoreRetryClick as its loadMoreContentType argument, so the
 * parameter named id is passed through unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel

internal class ClubFeedPostsFragmentSetupRecyclerClosure8(
    private val viewModel: ClubFeedPostsViewModel,
) : (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.onLoadMoreRetryClick(loadMoreContentType = id)
    }
}
