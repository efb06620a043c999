/*
 * Synchronous Orbit reducer that applies one captured VoteData to the current screen state through
 * stateReducer.applyReactionVote and returns the result.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnAddReactionsReducer(
    private val viewModel: ClubFeedPostsViewModel,
    private val data: VoteData,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    /**
     * The vote is fixed at construction, so each instance carries exactly one VoteData.
     */
    override fun invoke(
        subIntent: SimpleContext<ClubFeedPostsScreenState>,
    ): ClubFeedPostsScreenState =
        this.viewModel.stateReducer.applyReactionVote(subIntent.state, data)
}
