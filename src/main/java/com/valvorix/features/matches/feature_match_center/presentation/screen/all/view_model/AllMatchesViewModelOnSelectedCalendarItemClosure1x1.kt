/*
 * Reducer for a picked calendar day. It returns whatever stateReducer.setSelectedDate produces
 * from the current Orbit state and the stored dateMs, so that reducer decides how the date is
 * applied.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelOnSelectedCalendarItemClosure1x1(
    private val viewModel: AllMatchesViewModel,
    private val dateMs: Long
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<AllMatchesScreenState>) =
        viewModel
            .stateReducer
            .setSelectedDate(
                currentState = reduceScope.state,
                date = dateMs
            )
}
