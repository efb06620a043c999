/*
 * Wraps a state captured at construction as a suspend function that emits that single state to
 * whatever collector invokes it.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector

class CommentsScreenViewModelCleanLoadDataSourceClosure2(
    private val startState: CommentsScreenState,
) : suspend (FlowCollector<CommentsScreenState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<CommentsScreenState>) =
        collector.emit(startState)
}
