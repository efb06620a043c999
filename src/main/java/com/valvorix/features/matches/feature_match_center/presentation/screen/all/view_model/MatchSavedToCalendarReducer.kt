/*
 * Marks a match as saved to the calendar when Orbit runs this reducer. It calls the view model's
 * stateReducer with the state that is current at that moment.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSavedToCalendarReducer(
    private val model: AllMatchesViewModel,
    private val event: DomainEvent,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        model.stateReducer.addSavedToCalendar(
            currentState = state,
            matchId = event.payload.identity<String>(),
        )
    }
}
