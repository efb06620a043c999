/*
 * Throttles the full-calendar button: a tap disables it, runs the click callback, and then
 * re-enables it one second later from a coroutine launched in the given scope.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HorizontalCalendarViewHorizontalCalendarViewClosure2x1x1(
    private val fullCalendarButtonEnabled: MutableState<Boolean>,
    private val onShowFullCalendarClick: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        fullCalendarButtonEnabled.value = false
        onShowFullCalendarClick()
        scope.launch {
            // If the scope is cancelled during this delay, the button stays disabled.
            delay(timeMillis = 1000)
            fullCalendarButtonEnabled.value = true
        }
    }
}
