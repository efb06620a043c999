/*
 * Suspend block in the shape a flow builder takes, emitting exactly one screen state: the intent's
 * current state with a reply placeholder added under parentId by postStateReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelLoadMoreResponsesClosure1x2(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val parentId: String,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {
    /**
     * intent.state is read when the block runs, at collection time, not when this object is built.
     */
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        collector.emit(
            viewModel.postStateReducer.addReplyPlaceholder(intent.state, parentId),
        )
    }
}
