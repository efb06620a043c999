/*
 * Saves a match to the device-calendar store and, only in the success block, updates screen state
 * and publishes a domain event. The match's id and start time are copied into CalendarMatchData
 * and sent through the view model's saveMatchSavedToDeviceCalendarInteractor. The success block
 * first reduces state with stateReducer.addSavedToCalendar, then emits through eventMediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelOnMatchSavedToDeviceCalendarClosure(
    private val match: DeviceCalendarMatchModel,
    private val viewModel: AllMatchesViewModel
) : suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) {
        // Only id and startTimeMs are carried over, so no other field of the match is sent.
        val matchPost = match.let {
            CalendarMatchData(
                matchId = it.id,
                timeMs = it.startTimeMs,
            )
        }

        viewModel.saveMatchSavedToDeviceCalendarInteractor.saveCalendarMatches(
            calendarMatchData = matchPost
        ).onSuccessSuspend {
            syntax.reduce { viewModel.stateReducer.addSavedToCalendar(state, match.id) }
            // The event carries matchPost.matchId, the same id that was saved and added to state.
            val event = DomainEvent("match_saved_to_calendar", matchPost.matchId)
            viewModel.eventMediator.emit(event)
        }
    }
}
