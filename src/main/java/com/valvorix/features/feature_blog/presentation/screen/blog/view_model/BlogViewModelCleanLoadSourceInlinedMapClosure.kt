/*
 * Adapts a flow of blog responses into a flow of screen states for the clean-load path. Nothing
 * runs until collect is called. Then each upstream response is mapped to a state through
 * CleanLoadSourceMapCollector.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class BlogViewModelCleanLoadSourceInlinedMapClosure constructor(
    private val upstream: Flow<BlogResponseModel>,
    private val model: BlogViewModel,
    private val context: SimpleSyntax<BlogState, BlogStateAction>,
) : Flow<BlogState> {

    override suspend fun collect(collector: FlowCollector<BlogState>) {
        // Upstream errors and cancellation reach the caller of collect unchanged, and each
        // downstream emit suspends upstream until it returns.
        upstream.collect(CleanLoadSourceMapCollector(collector, model, context))
    }

}
