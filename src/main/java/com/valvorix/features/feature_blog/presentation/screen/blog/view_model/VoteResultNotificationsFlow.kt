/*
 * Turns a flow of vote requests into a flow of blog states for an Orbit MVI screen. No work starts
 * until collect is called. Each upstream VoteRequest then goes to a VoteResultMapCollector, which
 * also holds the downstream collector, the view model and the syntax context.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps upstream events to vote result notifications for the given collector.
class VoteResultNotificationsFlow(
    private val upstream: Flow<VoteRequest>,
    private val viewModel: BlogViewModel,
    private val syntaxContext: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : Flow<BlogState> {
    /**
     * The flow is cold, so every collect call collects upstream again with a new
     * VoteResultMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<BlogState>) {
        upstream.collect(
            VoteResultMapCollector(
                collector,
                viewModel,
                syntaxContext
            )
        )
    }
}
