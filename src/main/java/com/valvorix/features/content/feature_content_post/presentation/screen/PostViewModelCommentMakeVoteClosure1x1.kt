/*
 * A suspending flow body for a comment vote. It records the vote in analytics, then sends the vote
 * through makeCommentVote and emits the resulting screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelCommentMakeVoteClosure1x1(
    private val model: PostViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRatingModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // Tracking runs first, so the vote is recorded even if makeCommentVote then throws.
        model.commentsAnalyticsInteractor.trackVoteResult(commentId, vote)
        // One state is emitted, and only if makeCommentVote returns normally.
        collector.emit(model.makeCommentVote(commentId, voteRatingModel, vote, intentContext))
    }
}
