/*
 * Turns each subscription OperationResult into a screen state. The reducer's applyResult merges
 * the result into the current intent state, and the new state goes to the downstream collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class SubscribeBlogMapCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<OperationResult<Boolean>> {
    override suspend fun emit(value: OperationResult<Boolean>) {
        // intent.state is read on each emission, so each result is applied to the latest state,
        // not to a copy captured earlier.
        val newState = viewModel.postStateReducer.applyResult(intent.state, value)
        downstream.emit(newState)
    }
}
