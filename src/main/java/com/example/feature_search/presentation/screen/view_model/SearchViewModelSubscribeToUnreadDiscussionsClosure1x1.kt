/*
 * An Orbit MVI collector tied to one view model's SimpleSyntax context that turns each DomainEvent
 * into a reduce on SearchScreenState, setting only unreadDiscussions. No event name is checked
 * here, so every DomainEvent reaching it updates the flag.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Keeps the notifications icon in step with the unread flag that the "unread_discussions" event
 * carries; a payload that is not a Boolean counts as false.
 */
internal class SearchViewModelSubscribeToUnreadDiscussionsClosure1x1(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events that are not DomainEvent leave the state as it is.
        if (value is DomainEvent) {
            // A payload of true gives true, while false, null or a non-Boolean value such as a
            // String gives false, with no exception thrown.
            val unread = value.payload as? Boolean ?: false
            // reduce copies the current state and changes only unreadDiscussions, so every other
            // field is kept.
            context.reduce { state.copy(unreadDiscussions = unread) }
        }
    }
}
