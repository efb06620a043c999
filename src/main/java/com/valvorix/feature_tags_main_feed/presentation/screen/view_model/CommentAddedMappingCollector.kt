package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps [CommentCountNotification] to [MainFeedState] by updating the comment count for the specified contentId.
 *
 * @param downstream FlowCollector for MainFeedState
 * @param viewModel Reference to MainFeedViewModel for stateReducer access
 * @param context Orbit SimpleSyntax for accessing current state
 */
class CommentAddedMappingCollector(
    private val downstream: FlowCollector<MainFeedState>,
    private val viewModel: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : FlowCollector<CommentCountNotification> {
    override suspend fun emit(value: CommentCountNotification) {
        // The state is built from context.state as read now. It is a complete state, not a delta,
        // so downstream replaces the current state with it.
        val newState = viewModel.stateReducer.withCommentCount(
            contentId = value.contentId,
            commentCount = value.commentCount,
            currentState = context.state,
        )
        // emit suspends until downstream has handled this state, so the next notification is only
        // mapped after that.
        downstream.emit(newState)
    }
}
