/*
 * A terminal FlowCollector that commits each incoming state to the Orbit container through
 * ctx.reduce. Whenever that state carries an error, it posts ShowLoadMoreError first.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreResponsesCollector(
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : FlowCollector<CommentsScreenState> {
    override suspend fun emit(value: CommentsScreenState) {
        // Report the error once, then clear it from the state
        if (value.error != null) {
            // The effect is posted before reduce, so the error still reaches the UI even though
            // the stored state never keeps it.
            ctx.postSideEffect(CommentsScreenEffect.ShowLoadMoreError)
        }
        ctx.reduce {
            // The reduce lambda ignores the previous state and replaces it wholesale with value.
            // Only error is reset, and a state that had no error is stored exactly as received.
            value.copy(
                error = null,
            )
        }
    }
}
