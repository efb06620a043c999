package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects the states built from comment count notifications by submitting each MainFeedState as a reducer.
 *
 * @param context Orbit SimpleSyntax for reducing state
 */
class CommentAddedStateCollector(
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        // The reducer ignores the state it is handed, so any change made after value was built
        // from an earlier state is overwritten.
        context.reduce { value }
    }
}
