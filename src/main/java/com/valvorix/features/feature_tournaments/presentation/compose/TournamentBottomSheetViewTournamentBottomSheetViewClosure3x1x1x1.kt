/*
 * Hides the bottom sheet in a coroutine launched on the given scope, then calls the dismiss
 * callback, so it fits anywhere a plain () -> Unit is expected.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x1x1(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onBottomDialogDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // invoke returns before hiding finishes.
        coroutineScope.launch {
            // The dismiss callback runs only after the hide animation has finished.
            sheetState.hide()
            onBottomDialogDismiss()
        }
    }
}
