/*
 * Wraps a flow of blog responses so that each response becomes a screen state for the load-more
 * path. Collecting it collects the upstream once and passes each item through
 * LoadMoreMapCollector, which combines it with the current state.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class BlogViewModelLoadMoreInvokeSuspendInlinedMapClosure1x1 constructor(
    private val upstream: Flow<BlogResponseModel>,
    private val model: BlogViewModel,
    private val context: SimpleSyntax<BlogState, BlogStateAction>,
) : Flow<BlogState> {

    override suspend fun collect(collector: FlowCollector<BlogState>) {
        // Each item yields exactly one downstream state, and any upstream exception or
        // cancellation reaches the caller of collect.
        upstream.collect(LoadMoreMapCollector(collector, model, context))
    }

}
