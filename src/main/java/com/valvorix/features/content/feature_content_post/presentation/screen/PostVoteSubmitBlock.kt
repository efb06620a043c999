/*
 * Finishes a vote step. It reports the vote result with the view model's post id to the analytics
 * interactor, then emits the state that makeVote builds from the footer, the result and the
 * intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostVoteSubmitBlock(
    private val viewModel: PostViewModel,
    private val voteResult: VoteResult,
    private val footer: PostFooterModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) {
    suspend fun FlowCollector<ContentScreenState>.invoke() {
        // Tracking runs before the emit, so the event is already recorded even if the downstream
        // collector suspends or is cancelled at emit.
        viewModel.analyticsInteractor.trackVoteResult(
            voteResult,
            viewModel.postId,
        )
        emit(viewModel.makeVote(footer, voteResult, intent))
    }
}
