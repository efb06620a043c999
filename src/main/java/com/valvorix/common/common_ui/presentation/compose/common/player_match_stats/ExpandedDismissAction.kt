/*
 * Function object that first sets the shared expanded state to false and then calls the dismiss
 * callback, always in that order.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.runtime.MutableState

internal class ExpandedDismissAction(
    private val expanded: MutableState<Boolean>,
    private val onBottomSheetDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onBottomSheetDismiss()
    }
}
