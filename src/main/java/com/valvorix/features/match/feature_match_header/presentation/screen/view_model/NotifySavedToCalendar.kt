/*
 * Shared follow-up after a calendar save: an extension on Orbit's SimpleSyntax that marks the
 * state as saved via SavedToCalendarReducer and then emits a match_saved_to_calendar event through
 * the view model's event mediator.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHeaderScreenState, *>.notifySavedToCalendar(
    model: MatchHeaderViewModel,
    data: CalendarMatchData,
) {
    reduce(SavedToCalendarReducer(model))
    with(model) {
        // The id comes from data, the value that was just saved, not from the view model's
        // matchId.
        eventMediator.emit(
            DomainEvent("match_saved_to_calendar", data.matchId)
        )
    }
}
