/*
 * A no-argument function object that sets the shared expanded state to false before it calls the
 * dismiss callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.runtime.MutableState

internal class BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x1x1(
    private val expanded: MutableState<Boolean>,
    private val onBottomDialogDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onBottomDialogDismiss()
    }
}
