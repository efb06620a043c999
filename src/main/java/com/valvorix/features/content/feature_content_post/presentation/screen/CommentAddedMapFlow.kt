/*
 * Maps each comment-count notification to a new screen state that the post state reducer's
 * incrementCounters builds from the intent's current state; the notification's content is never
 * read.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedMapFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : Flow<ContentScreenState> {
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        upstream.collect(object : FlowCollector<CommentCountNotification> {
            override suspend fun emit(value: CommentCountNotification) {
                // Because intent.state is read for each notification, a second notification builds
                // on the first only if the first result was written back to the container before
                // it arrived.
                collector.emit(viewModel.postStateReducer.incrementCounters(intent.state))
            }
        })
    }
}
