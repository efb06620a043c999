/*
 * Error handler for the vote flow. It logs the throwable, then emits a state that clears the
 * sending mark for the comment and attaches the error as commentInfoError.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVoteClosure1x3(
    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val commentId: String,
) : suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>, e: Throwable) {
        // The error is logged before the state is emitted, so it is recorded even if the emission
        // fails.
        Logger.logError(e)
        // The state is read from the intent when the failure is handled, not from when the vote
        // began.
        collector.emit(
            model.contentStateReducer.getVoteChangeState(
                intent.state,
                isSending = false,
                commentInfoError = e,
                commentId = commentId,
            ),
        )
    }
}
