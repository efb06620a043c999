/*
 * A FlowCollector that merges each incoming CommentsPage into the replies of comment parentId
 * through stateReducer.appendReplies. It then forwards the resulting state downstream.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadMoreResponsesMapCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val parentId: String,
) : FlowCollector<CommentsPage> {
    override suspend fun emit(value: CommentsPage) {
        // parentId is fixed at construction, while ctx.state is read fresh for each page. Repeated
        // pages all go to the same parent and build on the latest state.
        val newState = viewModel.stateReducer.appendReplies(
            state = ctx.state,
            commentsResult = value,
            parentId = parentId,
        )
        // The emit suspends until downstream has handled the state, which holds back the next
        // upstream page.
        downstream.emit(newState)
    }
}
