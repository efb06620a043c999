/*
 * Block that receives a FlowCollector for load-more. When run, it emits exactly one state,
 * computed by stateReducer.prepareLoadMore from the intent's current state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentsScreenViewModelLoadMoreClosure1x3(
    private val model: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (FlowCollector<CommentsScreenState>) -> Unit {

    // Emits a state derived from the current one into the collector.
    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>) {
        // intent.state is read when this block runs, not when the object is built. The prepared
        // state therefore starts from the latest screen state.
        collector.emit(model.stateReducer.prepareLoadMore(intent.state))
    }
}
