/*
 * Success callback for deleting a user post: once the delete request returns, it reduces the Orbit
 * state by asking the view model's stateReducer to drop that post.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelOnDeleteUserPostClickClosure1x1(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    private val viewModel: ClubFeedPostsViewModel,
    private val id: String,
) : suspend (String) -> Unit {
    // The request result is ignored; the post is removed by the id captured on click.
    override suspend fun invoke(result: String) {
        // reduce replaces the state with the reducer's result, so the removal lands as one state
        // update.
        intent.reduce {
            viewModel.stateReducer.removePost(state, id)
        }
    }
}
