/*
 * Collector that writes every received feed state into the Orbit container as it is.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthStateCollector(
    private val context: SimpleSyntax<MainFeedState, MainFeedSideEffect>
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        // Replaces the state wholesale, so the previous state is discarded, not merged.
        context.reduce { value }
    }
}
