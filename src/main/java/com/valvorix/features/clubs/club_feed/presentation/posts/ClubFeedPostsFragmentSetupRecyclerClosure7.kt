/*
 * Function object that takes no arguments and calls loadMoreData on the held view model each time
 * it is invoked.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel

internal class ClubFeedPostsFragmentSetupRecyclerClosure7(private val viewModel: ClubFeedPostsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadMoreData()
    }
}
