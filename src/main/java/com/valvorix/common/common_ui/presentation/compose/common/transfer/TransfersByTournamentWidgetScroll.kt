/*
 * Waits half a second, then animates the list to the item at index, offset by scrollOffset pixels.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal suspend fun scrollAfterDelay(
    scrollState: LazyListState,
    index: Int,
    scrollOffset: Int,
) {
    delay(500L)
    scrollState.animateScrollToItem(index, scrollOffset)
}
