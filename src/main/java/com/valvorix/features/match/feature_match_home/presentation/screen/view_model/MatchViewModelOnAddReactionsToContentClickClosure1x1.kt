/*
 * Applies a vote to the screen state on each call. It reduces the captured intent with the view
 * model's screen state reducer, so the next state is whatever applyVote returns for the current
 * state and the received data.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        // Inside reduce, state is the state current when the reduction runs, not a copy taken when
        // this closure was built.
        intent.reduce {
            viewModel.screenStateReducer.applyVote(
                state, data
            )
        }
    }

}
