/*
 * Flow body for a comment vote. It records the vote with the analytics interactor, then emits the
 * state that the view model's makeCommentVote returns for that comment, passing the Orbit intent
 * on as syntax.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVoteClosure1x1(
    private val model: NewsViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRatingModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // Tracking runs before the vote request, so the vote is recorded even if makeCommentVote
        // then throws.
        model.commentsAnalyticsInteractor.trackVoteResult(
            commentId,
            vote,
        )
        // Only one state is emitted, after makeCommentVote returns; if it throws, nothing is
        // emitted here.
        collector.emit(
            model.makeCommentVote(
                commentId = commentId,
                voteRatingModel = voteRatingModel,
                vote = vote,
                syntax = intent,
            ),
        )
    }
}
