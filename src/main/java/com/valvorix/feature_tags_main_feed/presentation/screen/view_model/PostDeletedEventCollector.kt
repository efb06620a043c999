package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * FlowCollector that handles [DomainEvent] events.
 * Removes the post from the feed state.
 */
class PostDeletedEventCollector(
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
    private val viewModel: MainFeedViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // Events that are not DomainEvent are ignored and leave the state unchanged.
        if (value is DomainEvent) {
            // A payload that is not a String yields an empty post id.
            val postId = value.value as? String ?: ""
            context.reduce { 
                // The reducer reads state when it runs rather than when the event arrived, so
                // earlier reductions are kept.
                viewModel.stateReducer.removePost(state, postId) 
            }
        }
    }
}
