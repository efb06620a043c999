/*
 * Lists the one-off events the all-matches screen sends, and the sealed interface lets a when over
 * them be exhaustive.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

sealed interface AllMatchesSideEffect {
    data object ShowSwipeItemAnimationState : AllMatchesSideEffect
    data object ScrollUp : AllMatchesSideEffect
    data object ResetScrollState : AllMatchesSideEffect
    data class ShowFullCalendar(val selectedDateMs: Long, val favoriteMatchesDates: List<Long>) : AllMatchesSideEffect
    data class ScrollHorizontalCalendar(val position: Int) : AllMatchesSideEffect
}
