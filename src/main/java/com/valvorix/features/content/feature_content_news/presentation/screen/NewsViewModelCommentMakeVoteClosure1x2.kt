/*
 * Emits a single state that marks the given comment's vote as sending, built from the intent's
 * current state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelCommentMakeVoteClosure1x2(
    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val commentId: String,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // isSending = true here pairs with isSending = false in
        // NewsViewModelCommentMakeVoteClosure1x3, which ends the sending mark when the vote fails.
        collector.emit(
            model.contentStateReducer.getVoteChangeState(
                intent.state,
                isSending = true,
                commentId = commentId,
            ),
        )
    }
}
