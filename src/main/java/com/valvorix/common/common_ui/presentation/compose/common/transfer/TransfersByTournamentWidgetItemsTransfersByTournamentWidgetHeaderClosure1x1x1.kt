package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransfersByTournamentWidgetItemsTransfersByTournamentWidgetHeaderClosure1x1x1(
    private val index: Int,
    private val tournament: TransfersByTournamentsHeaderUIModel.Tournament,
    private val onTournamentClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val scrollOffset: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, int: Int) {
        drawItem(item, composer, int)
    }

    fun drawItem(item: LazyItemScope, composer: Composer, changed: Int) {
        // Recomposition is skipped only when the inputs are unchanged and the composer permits
        // skipping.
        if (((changed and 0x51) != 16) || (!composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2078633712,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetHeader.<anonymous>.<anonymous>.<anonymous> (TransfersByTournamentWidgetItems.kt:94)",
                )
            }
            // Scroll callback is remembered so it is created only once for this slot
            composer.startReplaceableGroup(-411067060)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot that was never filled, so the lambda is built only on
            // first composition.
            if (remembered === Composer.Empty) {
                // The lambda captures this instance's scope, state and offset, and keeps the first
                // values even if later ones differ.
                val newOnScrollRequested: (Int) -> Unit = { scrollIndex ->
                    coroutineScope.launch {
                        scrollAfterDelay(scrollState, scrollIndex, scrollOffset)
                    }
                }
                remembered = newOnScrollRequested
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onScrollRequested = remembered as (Int) -> Unit
            // Must pair with startReplaceableGroup above, or the group structure breaks.
            composer.endReplaceableGroup()
            // 384 is the changed-flags word passed to TournamentTab for its arguments.
            TournamentTab(
                index,
                tournament,
                onScrollRequested,
                onTournamentClick,
                composer,
                384,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
