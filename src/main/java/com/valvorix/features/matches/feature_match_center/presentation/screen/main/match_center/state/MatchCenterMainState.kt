/*
 * Immutable screen state whose defaults mean no date chosen, calendar enabled and live indicator
 * hidden.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state

data class MatchCenterMainState(
    val selectedDateMs: Long? = null,
    val enabledCalendar: Boolean = true,
    val showLiveIndicator: Boolean = false
)
