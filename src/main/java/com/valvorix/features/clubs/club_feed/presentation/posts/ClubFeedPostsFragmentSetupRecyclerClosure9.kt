/*
 * Forwards the ButtonModel it is invoked with to the view model's onButtonSwitchClick; it holds no
 * state besides the view model reference.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel

internal class ClubFeedPostsFragmentSetupRecyclerClosure9(private val viewModel: ClubFeedPostsViewModel) : (ButtonModel) -> Unit {

    override fun invoke(button: ButtonModel) {
        viewModel.onButtonSwitchClick(button = button)
    }
}
