/*
 * Acts as the transform step of a flat-map over a stream of booleans. For each value, it forwards
 * every state of a fresh load into the given collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Reloads the comments whenever the auth state changes; the new auth value itself is not used.
 */
class AuthNotificationsFlatMapper(
    private val viewModel: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (FlowCollector<CommentsScreenState>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, value: Boolean) {
        // emitAll collects the whole load flow before returning. Whether a newer value can cut
        // this load short depends on the flat-map operator that calls invoke.
        collector.emitAll(viewModel.cleanLoadDataSource(intent))
    }
}
