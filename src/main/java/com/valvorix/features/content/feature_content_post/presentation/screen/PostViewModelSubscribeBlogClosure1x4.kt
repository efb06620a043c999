/*
 * Handles errors in the blog-subscription flow. It logs the throwable and builds an error state
 * with the reducer's withError from the current intent state, false and the error. It emits that
 * state downstream so that collection ends with a state and no exception is thrown.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelSubscribeBlogClosure1x4(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (FlowCollector<ContentScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>, error: Throwable) {
        Logger.logError(error)
        // The state is read at the time of the failure, not from when the flow started.
        val newState = viewModel.postStateReducer.withError(intent.state, false, error)
        collector.emit(newState)
    }
}
