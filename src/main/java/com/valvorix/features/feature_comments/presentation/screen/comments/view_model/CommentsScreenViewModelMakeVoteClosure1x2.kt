/*
 * A suspend lambda that emits one state in which commentId is marked as loading. The state is
 * computed by stateReducer.setCommentLoadingState from ctx.state at the moment invoke runs.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentsScreenViewModelMakeVoteClosure1x2(
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val commentId: String,
) : suspend (FlowCollector<CommentsScreenState>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<CommentsScreenState>) {
        val loadingState = viewModel.stateReducer.setCommentLoadingState(
            id = commentId,
            state = ctx.state,
        )
        // If setCommentLoadingState throws, nothing is emitted and the exception reaches whoever
        // invoked the lambda.
        flow.emit(loadingState)
    }
}
