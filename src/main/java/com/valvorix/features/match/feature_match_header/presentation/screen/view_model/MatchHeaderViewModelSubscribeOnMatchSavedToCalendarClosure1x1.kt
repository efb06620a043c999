/*
 * Collects saved-to-calendar events and marks the match as saved in the device calendar by
 * reducing with SavedToCalendarEventReducer for each DomainEvent. Other event types leave the
 * state untouched.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelSubscribeOnMatchSavedToCalendarClosure1x1(
    private val syntax: SimpleSyntax<MatchHeaderScreenState, *>,
    private val model: MatchHeaderViewModel,
) : FlowCollector<Event> {

    private suspend fun handleEvent(event: Event) {
        // The event's name and id are not checked here, so every DomainEvent received sets the
        // saved flag to true.
        if (event is DomainEvent) syntax.reduce(SavedToCalendarEventReducer(model))
    }

    override suspend fun emit(value: Event) = handleEvent(value)
}
