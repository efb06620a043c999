/*
 * A no-argument function object that only forwards to the dismiss callback and changes no expanded
 * state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

internal class BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x2x2x1x1x1(
    private val onBottomDialogDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBottomDialogDismiss()
    }
}
