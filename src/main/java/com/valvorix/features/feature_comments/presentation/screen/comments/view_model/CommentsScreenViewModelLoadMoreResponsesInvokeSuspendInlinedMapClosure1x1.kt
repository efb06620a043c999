/*
 * A Flow that turns each CommentsPage from upstream into a state where the page's comments are
 * added as replies of parentId. Collecting it hands upstream a LoadMoreResponsesMapCollector that
 * carries the same viewModel, ctx and parentId, so every page in this flow targets that one parent
 * comment.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentsScreenViewModelLoadMoreResponsesInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<CommentsPage>,
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val parentId: String,
) : Flow<CommentsScreenState> {
    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // Every collect call builds a new collector and runs upstream.collect again. Nothing is
        // shared between collections except viewModel and ctx.
        upstream.collect(
            LoadMoreResponsesMapCollector(
                downstream = collector,
                viewModel = viewModel,
                ctx = ctx,
                parentId = parentId,
            ),
        )
    }
}
