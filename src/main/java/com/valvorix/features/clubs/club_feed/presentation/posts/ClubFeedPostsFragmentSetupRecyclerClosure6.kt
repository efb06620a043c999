/*
 * Function object that forwards the id string it is invoked with to the view model's
 * onCommentsClick, unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel

internal class ClubFeedPostsFragmentSetupRecyclerClosure6(private val viewModel: ClubFeedPostsViewModel): (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.onCommentsClick(id = id)
    }
}
