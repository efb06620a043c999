/*
 * Records a match saved to the device calendar as the body of an Orbit intent. It maps the match
 * into CalendarMatchData and stores it through the view model's interactor. On success it adds the
 * id to the screen state and emits a domain event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Stores the match saved to the device calendar, then reflects it in state and publishes the event.
 */
internal class LiveMatchesViewModelOnMatchSavedToDeviceCalendarClosure(
    private val match: DeviceCalendarMatchModel,
    private val viewModel: LiveMatchesViewModel
) : suspend (SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) {
        // The field names differ between the two models: id becomes matchId, and startTimeMs
        // becomes timeMs.
        val matchData = CalendarMatchData(
            matchId = match.id,
            timeMs = match.startTimeMs
        )

        // If saving fails, the success block is skipped and the state stays as it was.
        viewModel.saveMatchSavedToDeviceCalendarInteractor.saveCalendarMatches(
            calendarMatchData = matchData
        ).onSuccessSuspend {
            syntax.reduce {
                viewModel.stateReducer.addCalendarMatch(
                    state = state,
                    matchId = match.id
                )
            }
            // Unlike the favorites event, this payload carries only the match id, not the full
            // data object.
            viewModel.eventMediator.emit(
                DomainEvent(
                    type = "match_saved_to_calendar",
                    payload = matchData.matchId
                )
            )
        }
    }
}
