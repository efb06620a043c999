/*
 * Collector that turns each emitted CommentsScreenState into an Orbit reduce. A flow of states can
 * then drive the screen's state directly.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelLoadMoreClosure1x4(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(value: CommentsScreenState) {
        // The reducer ignores the current state and replaces it with the emitted value in full.
        intent.reduce { value }
    }
}
