/*
 * A reduce function that adds a calendar-saved match to screen state. It reads the captured
 * event's payload as a String match id and passes it, with the scope's current state, to the view
 * model's state reducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LiveMatchesViewModelSubscribeOnMatchSavedToCalendarClosure1x1x1x1(
    private val model: LiveMatchesViewModel,
    private val event: DomainEvent
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Orbit's reduce sets the screen state to whatever this returns.
     */
    override fun invoke(reduceScope: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.addCalendarMatch(reduceScope.state, event.payload.identity<String>())
}
