/*
 * Opens the full calendar by posting a ShowFullCalendar side effect built from the current state.
 * The effect carries the horizontal calendar's selected date and the time of each favorite match.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AllMatchesViewModelOnShowFullCalendarClickClosure :
    suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) {
        // State is read when invoke runs. The dates list keeps the order and duplicates of
        // favoriteMatchesInfo, and it is empty when there are no favorites.
        syntax.postSideEffect(
            AllMatchesSideEffect.ShowFullCalendar(
                selectedDateMs = syntax.state.horizontalCalendarState.selectedDate,
                favoriteMatchesDates = syntax.state.favoriteMatchesInfo.map { it.timeMs }
            )
        )
    }
}
