/*
 * Turns a flow of reply pages into a flow of screen states. The view model's postStateReducer
 * merges each page into the state under the given parent id, and the result is emitted downstream.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Maps every loaded page of replies to the screen state with those replies added.
internal class PostViewModelLoadMoreResponsesInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<CommentsPage>,
    private val viewModel: PostViewModel,
    private val context: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val parentId: String
) : Flow<ContentScreenState> {

    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        // Collecting here is what starts the upstream flow. context.state is read again for every
        // page rather than captured once.
        upstream.collect { commentsPage ->
            collector.emit(viewModel.postStateReducer.addReplies(context.state, commentsPage, parentId))
        }
    }
}
