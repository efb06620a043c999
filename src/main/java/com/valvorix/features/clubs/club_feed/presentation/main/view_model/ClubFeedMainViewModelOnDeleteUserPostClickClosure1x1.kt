package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success callback for deleting a user post; the id is captured at construction so the right post
 * is removed.
 */
internal class ClubFeedMainViewModelOnDeleteUserPostClickClosure1x1(
    private val syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val viewModel: ClubFeedMainViewModel,
    private val id: String
) : suspend (String) -> Unit {
    // The received value is not used; the post with the captured id is removed from the state.
    override suspend fun invoke(response: String) {
        // The server response is ignored; only the local state drops the post.
        syntax.reduce { viewModel.stateReducer.removePost(state, id) }
    }
}
