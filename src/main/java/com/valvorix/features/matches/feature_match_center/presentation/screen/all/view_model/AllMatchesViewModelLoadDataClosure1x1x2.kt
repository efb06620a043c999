/*
 * Suspend callback that receives a list of CalendarMatchData and stores it in screen state through
 * an Orbit reduce on the captured SimpleSyntax. The new state comes from
 * stateReducer.setMatchesSavedToCalendar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelLoadDataClosure1x1x2(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
) : suspend (List<CalendarMatchData>) -> Unit {
    override suspend fun invoke(data: List<CalendarMatchData>) {
        // The list is passed through unchanged in one reduce, so an empty result also reaches the
        // reducer rather than being skipped.
        intent.reduce {
            viewModel.stateReducer.setMatchesSavedToCalendar(state, data)
        }
    }
}
