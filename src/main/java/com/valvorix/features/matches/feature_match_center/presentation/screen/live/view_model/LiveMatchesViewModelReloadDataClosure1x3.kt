package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * LiveMatchesViewModelReloadDataClosure1x3
 * This class handles the reloading of calendar matches for live matches in the view model.
 * @property context The syntax context for the current state of the screen.
 * @property model The reference to the LiveMatchesViewModel for managing state transitions.
 * @param data List of CalendarMatchData containing match information to be reloaded.
 * @see LiveMatchesViewModel
 * @see CalendarMatchData
 * @see LiveMatchesScreenState
 */

internal class LiveMatchesViewModelReloadDataClosure1x3(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : suspend (List<CalendarMatchData>) -> Unit {
    /**
     * The calendar list is kept in a separate reducer object, so this suspend call only schedules
     * the merge. The list is handed on as given, whether it is empty or not.
     */
    override suspend operator fun invoke(data: List<CalendarMatchData>) = context.reduce (
        ReduceWithCalendar(model, data)
    )
}
