/*
 * Turns a flow of boolean operation results into a flow of screen states by collecting the
 * upstream with a SubscribeBlogMapCollector, which wraps the downstream collector together with
 * the view model and intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BlogFlowMap(
    private val upstream: Flow<OperationResult<Boolean>>,
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : Flow<ContentScreenState> {

    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        // The flow is cold: each collect call starts a new upstream collection, and exceptions
        // from the upstream propagate out of collect.
        upstream.collect(
            SubscribeBlogMapCollector(
                downstream = collector,
                viewModel = viewModel,
                intent = intent,
            ),
        )
    }
}
