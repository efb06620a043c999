/*
 * Success handler for adding a reaction to content: it takes the VoteData from the reaction call
 * and reduces screen state through the state reducer's reactionAdded with that data.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelOnAddReactionsToContentClickClosure1x1(
    private val context: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        // Working inside reduce applies the change to the state current at that moment, not to one
        // read earlier.
        context.reduce {
            viewModel.stateReducer.reactionAdded(
                state = state,
                data = data,
            )
        }
    }
}
