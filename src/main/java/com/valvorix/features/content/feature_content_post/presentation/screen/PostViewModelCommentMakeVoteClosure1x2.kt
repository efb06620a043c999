/*
 * Emits one state that marks the given comment's vote as in flight. It is built from the intent's
 * current state with isSending set to true. The state is read when the body runs, so it includes
 * any reduce done earlier in the same intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelCommentMakeVoteClosure1x2(
    private val model: PostViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val commentId: String,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        collector.emit(
            model.postStateReducer.getVoteChangeState(
                state = intentContext.state,
                isSending = true,
                commentId = commentId,
            ),
        )
    }
}
