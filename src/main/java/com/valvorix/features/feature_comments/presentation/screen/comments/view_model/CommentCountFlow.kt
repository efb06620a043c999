/*
 * Adapts a stream of comment-count notifications into a stream of full screen states. Collecting
 * it collects the upstream and routes each notification through a CommentCountMapper into the
 * caller's collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentCountFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val viewModel: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, *>,
) : Flow<CommentsScreenState> {

    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // A new mapper is built on each collect call, so every collector gets its own downstream.
        // The flow is cold, and nothing is read from upstream before collect is called.
        upstream.collect(
            CommentCountMapper(collector, viewModel, intent),
        )
    }
}
