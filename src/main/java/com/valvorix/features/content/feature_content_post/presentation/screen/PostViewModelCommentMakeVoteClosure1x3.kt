/*
 * An error handler for the comment vote flow. It logs the throwable, then emits a state for the
 * comment with isSending set to false and the throwable set as commentInfoError.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelCommentMakeVoteClosure1x3(
    private val model: PostViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val commentId: String,
) : suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContentScreenState>, e: Throwable) {
        // The failure is not rethrown here. It becomes one emitted state, read from the intent's
        // current state at the moment this handler runs.
        Logger.logError(e)
        collector.emit(
            model.postStateReducer.getVoteChangeState(
                state = intentContext.state,
                isSending = false,
                commentInfoError = e,
                commentId = commentId,
            ),
        )
    }
}
