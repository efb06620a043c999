/*
 * A suspend lambda for one vote on one comment. It first records the vote through
 * analyticsInteractor, then gets the resulting state from viewModel.makeVote and emits it once.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentsScreenViewModelMakeVoteClosure1x1(
    private val viewModel: CommentsScreenViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRatingModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (FlowCollector<CommentsScreenState>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<CommentsScreenState>) {
        // Tracking runs before makeVote. If makeVote throws, the vote is already recorded, but no
        // state is emitted and the exception propagates out of invoke.
        viewModel.analyticsInteractor.trackVoteResult(
            commentId,
            vote,
        )
        // ctx is passed as syntax, so makeVote works from the container's state at call time
        // rather than from a captured copy.
        val newState = viewModel.makeVote(
            id = commentId,
            voteRatingModel = voteRatingModel,
            vote = vote,
            syntax = ctx,
        )
        flow.emit(newState)
    }
}
