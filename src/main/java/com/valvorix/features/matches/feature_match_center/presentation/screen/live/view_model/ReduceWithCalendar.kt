package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * ReduceWithCalendar
 * This class is responsible for reducing the state of the live matches screen based on the provided calendar match data.
 * @property model The ViewModel managing the state of the live matches screen.
 * @property data List of CalendarMatchData used to update the screen state.
 */

internal class ReduceWithCalendar(
    private val model: LiveMatchesViewModel,
    private val data: List<CalendarMatchData>,
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Merges calendar data into the state that is current when the reduce runs. Argument order is
     * state first, then data, as with the favorites and banner reducers.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.setCalendarMatches(context.state, data)
}
