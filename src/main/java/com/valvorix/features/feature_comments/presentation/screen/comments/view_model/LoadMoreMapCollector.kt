/*
 * A FlowCollector that turns each incoming CommentsPage into a full screen state with
 * stateReducer.applyCommentsPage and passes that state to downstream.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadMoreMapCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : FlowCollector<CommentsPage> {
    override suspend fun emit(value: CommentsPage) {
        // ctx.state is read again on every emit. Each page is applied to the state ctx holds at
        // that moment, not to a snapshot taken when the collector was built.
        val newState = viewModel.stateReducer.applyCommentsPage(
            state = ctx.state,
            commentsResult = value,
        )
        // downstream.emit suspends until the receiver handles the state, so the upstream producer
        // waits before it can send the next page.
        downstream.emit(newState)
    }
}
