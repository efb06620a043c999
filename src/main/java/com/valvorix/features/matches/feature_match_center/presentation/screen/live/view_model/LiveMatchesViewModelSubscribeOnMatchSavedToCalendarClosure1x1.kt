/*
 * Listens to a flow of Event values and turns each DomainEvent into one state reduction on the
 * live matches screen; other events have no effect.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelSubscribeOnMatchSavedToCalendarClosure1x1(
    private val syntaxContext: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : FlowCollector<Event> {

    /**
     * Every emitted value goes straight to handleEvent, so the reduction runs inside emit, in the
     * coroutine doing the collecting.
     */
    override suspend fun emit(value: Event) = handleEvent(event = value)

    private suspend fun handleEvent(event: Event) {
        when {
            event is DomainEvent -> {
                // The reducer object receives both the view model and the matched event, and the
                // new state is computed there from both.
                syntaxContext.reduce(LiveMatchesViewModelSubscribeOnMatchSavedToCalendarClosure1x1x1x1(model, event))
            }
        }
    }
}
