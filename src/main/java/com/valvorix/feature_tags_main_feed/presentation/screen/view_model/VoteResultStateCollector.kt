package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects the states built from vote results by submitting each MainFeedState as a reducer.
 *
 * @param context Orbit SimpleSyntax for reducing state
 */
class VoteResultStateCollector(
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        // The state given to the reducer is discarded, so edits made after value was built are
        // lost when value replaces the whole state.
        context.reduce { value }
    }
}
