/*
 * Stores the match in the device calendar through the view model's interactor and then hands off
 * to notifySavedToCalendar. That function flags the state and broadcasts an event. Orbit supplies
 * the SimpleSyntax when it runs invoke, and the syntax is passed on so that the follow-up can
 * reduce state within the same intent.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Saves the match to the device calendar and, on success, updates the state and notifies listeners.
 */
internal class MatchHeaderViewModelOnSavedToDeviceCalendarClosure(
    private val match: DeviceCalendarMatchModel,
    private val model: MatchHeaderViewModel,
) : suspend (SimpleSyntax<MatchHeaderScreenState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<MatchHeaderScreenState, *>) {
        // Only the id and start time are carried over. The same data object later supplies the
        // match id in the emitted event.
        val data = CalendarMatchData(match.id, match.startTimeMs)
        // The follow-up runs only in the interactor result's success branch.
        model
            .saveMatchSavedToDeviceCalendarInteractor
            .saveCalendarMatches(data)
            .onSuccessSuspend { syntax.notifySavedToCalendar(model, data) }
    }
}
