/*
 * FlowCollector that pushes each MainFeedState from a flow into the Orbit container, through the
 * context captured at construction.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelReloadDataClosure1x2(
    private val context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : FlowCollector<MainFeedState> {

    /**
     * emit runs once per flow value, so states reach the container in the order the flow produces
     * them.
     */
    override suspend fun emit(value: MainFeedState) {
        emitState(value)
    }

    // Each emitted state replaces the current one as a whole
    private suspend fun emitState(newState: MainFeedState) {
        // The lambda ignores the current state, so any change made by another intent between
        // emissions is overwritten.
        context.reduce { newState }
    }
}
