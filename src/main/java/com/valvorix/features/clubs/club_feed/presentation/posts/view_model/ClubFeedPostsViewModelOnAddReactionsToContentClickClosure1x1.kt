/*
 * Suspend callback that receives VoteData and folds it into the screen state by running
 * OnAddReactionsReducer inside the captured Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    private val viewModel: ClubFeedPostsViewModel,
) : suspend (VoteData) -> Unit {
    override suspend operator fun invoke(data: VoteData) {
        // The data is passed on unchanged, and any merging with the existing posts happens in
        // stateReducer.applyReactionVote.
        intent.reduce(OnAddReactionsReducer(viewModel, data))
    }
}
