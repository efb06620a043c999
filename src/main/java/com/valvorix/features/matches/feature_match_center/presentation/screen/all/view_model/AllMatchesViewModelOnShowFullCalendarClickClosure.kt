package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesScreenSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Opens the full calendar, seeded with the current selection and the dates to highlight.
 */
internal class AllMatchesViewModelOnShowFullCalendarClickClosure :
    suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesScreenSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesScreenSideEffect>) {
        syntax.postSideEffect(
            AllMatchesScreenSideEffect.ShowFullCalendar(
                selectedDate = syntax.state.horizontalCalendarState.selectedDateMs,
                relevantDatesMilli = syntax.state.favoriteMatchesInfo.map { it.timeMs }
            )
        )
    }
}
