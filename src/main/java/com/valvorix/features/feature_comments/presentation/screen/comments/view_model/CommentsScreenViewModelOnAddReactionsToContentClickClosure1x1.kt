/*
 * Applies one vote result to the screen: given VoteData, it runs an Orbit reduce on the captured
 * intent that replaces the current state with the reducer's applyVote result.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val viewModel: CommentsScreenViewModel,
) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        // Orbit's reduce passes the latest state into the lambda, so a vote that arrives after
        // other updates builds on them.
        intent.reduce {
            viewModel.stateReducer.applyVote(state, data)
        }
    }
}
