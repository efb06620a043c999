/*
 * Waits 300 ms, then passes dateMs to the view model's updateSelectedItem.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AllMatchesViewModelOnSelectedCalendarItemClosure1x2(
    private val viewModel: AllMatchesViewModel,
    private val dateMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits briefly before applying the selected date.
        delay(300L)
        // This is reached only if the coroutine is not cancelled during the pause, because delay
        // can be cancelled.
        viewModel.updateSelectedItem(dateMs)
    }
}
