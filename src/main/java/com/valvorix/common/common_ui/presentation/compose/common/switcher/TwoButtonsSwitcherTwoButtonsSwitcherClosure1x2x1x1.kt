/*
 * Waits 250 ms, then reports true through the selection callback; the coroutine scope it is handed
 * is not used.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TwoButtonsSwitcherTwoButtonsSwitcherClosure1x2x1x1(
    private val onSelectionChanged: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        onSelectionChanged(true)
    }
}
