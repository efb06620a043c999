/*
 * A Flow that turns each CommentsPage from upstream into a new CommentsScreenState. Collecting it
 * collects upstream through a LoadMoreMapCollector, which reads the current state from ctx,
 * applies the page to it and forwards the result to the given collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentsScreenViewModelLoadMoreInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<CommentsPage>,
    private val viewModel: CommentsScreenViewModel,
    private val ctx: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : Flow<CommentsScreenState> {
    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // Each call to collect starts its own upstream.collect, so two collectors drive two
        // separate upstream collections and get their own states.
        upstream.collect(
            LoadMoreMapCollector(
                downstream = collector,
                viewModel = viewModel,
                ctx = ctx,
            ),
        )
    }
}
