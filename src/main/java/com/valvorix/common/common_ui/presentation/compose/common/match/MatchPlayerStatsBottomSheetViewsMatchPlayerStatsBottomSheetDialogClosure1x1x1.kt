/*
 * Click handler that first sets the shared expanded state to false and then runs the dismiss
 * callback, so the sheet reads as collapsed before the caller reacts.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.runtime.MutableState

internal class MatchPlayerStatsBottomSheetViewsMatchPlayerStatsBottomSheetDialogClosure1x1x1(
    private val expanded: MutableState<Boolean>,
    private val onBottomDialogDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke () {
        expanded.value = false
        onBottomDialogDismiss.invoke()
    }
}
