package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps upstream events to vote result notifications for the given collector.
class VoteResultNotificationsFlow(
    private val upstream: Flow<BlogInitResultEvent>,
    private val viewModel: BlogViewModel,
    private val syntaxContext: org.orbitmvi.orbit.syntax.simple.b<BlogState>,
) : Flow<VoteResultNotifications> {
    /**
     * The flow is cold, so each collect call subscribes to upstream again and builds a new mapper
     * bound to this collector, view model and syntax context.
     */
    override suspend fun collect(collector: FlowCollector<VoteResultNotifications>) {
        upstream.collect(
            VoteResultNotificationsMapper(
                collector,
                viewModel,
                syntaxContext
            )
        )
    }
}
