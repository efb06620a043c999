/*
 * Function object that forwards each invocation to the supplied dismiss callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

internal class DismissAction(
    private val onBottomSheetDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBottomSheetDismiss()
    }
}
