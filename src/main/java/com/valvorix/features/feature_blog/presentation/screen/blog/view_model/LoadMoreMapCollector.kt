/*
 * A flow collector for the load-more path. It combines each blog response with the current state
 * through appendLoadMoreResult and emits the result downstream.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadMoreMapCollector constructor(
    private val downstream: FlowCollector<BlogState>,
    private val model: BlogViewModel,
    private val context: SimpleSyntax<BlogState, BlogStateAction>,
) : FlowCollector<BlogResponseModel> {

    override suspend fun emit(value: BlogResponseModel) {
        // This differs from CleanLoadSourceMapCollector only in calling appendLoadMoreResult
        // instead of applyLoadResult, and it likewise reads context.state at each emit.
        downstream.emit(model.stateReducer.appendLoadMoreResult(context.state, value))
    }
}
