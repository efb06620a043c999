/*
 * A flow collector that maps each blog response to a new state with the reducer's applyLoadResult
 * and forwards it downstream. It emits exactly one state for each response it receives and writes
 * no state itself.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CleanLoadSourceMapCollector constructor(
    private val downstream: FlowCollector<BlogState>,
    private val model: BlogViewModel,
    private val context: SimpleSyntax<BlogState, BlogStateAction>,
) : FlowCollector<BlogResponseModel> {

    override suspend fun emit(value: BlogResponseModel) {
        // context.state is read anew at each emit rather than captured once, so a later response
        // combines with whatever state exists at that moment.
        downstream.emit(model.stateReducer.applyLoadResult(context.state, value))
    }
}
