package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Flow that maps comment count notifications to updated feed states.
 *
 * @param source Upstream Flow of CommentCountNotification
 * @param viewModel Reference to MainFeedViewModel for stateReducer access
 * @param context Orbit SimpleSyntax for accessing current state
 */
class CommentAddedMappingFlow(
    private val source: Flow<CommentCountNotification>,
    private val viewModel: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : Flow<MainFeedState> {
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        // Each call collects source anew with a fresh mapping collector. Mapping runs in the
        // caller's coroutine, one notification at a time.
        source.collect(CommentAddedMappingCollector(collector, viewModel, context))
    }
}
