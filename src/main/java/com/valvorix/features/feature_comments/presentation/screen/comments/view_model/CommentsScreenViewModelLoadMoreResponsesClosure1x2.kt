/*
 * A suspend lambda that emits exactly one state: ctx.state with a replies placeholder for
 * parentId, built by stateReducer.showRepliesPlaceholder.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentsScreenViewModelLoadMoreResponsesClosure1x2(
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val parentId: String,
) : suspend (FlowCollector<CommentsScreenState>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<CommentsScreenState>) {
        // ctx.state is read when invoke runs, not when the lambda is built. The placeholder
        // therefore lands on whatever state is current at that moment.
        val placeholderState = viewModel.stateReducer.showRepliesPlaceholder(
            ctx.state,
            parentId,
        )
        flow.emit(placeholderState)
    }
}
