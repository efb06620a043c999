/*
 * Builds the composable content for one tournament tab in the header list. It captures the tab's
 * index, tournament, click handler and scroll settings. When composed, it draws TournamentTab with
 * a callback that starts a delayed, animated scroll of scrollState inside coroutineScope.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransfersByTournamentWidgetItemsTransfersByTournamentWidgetHeaderClosure1x1x1(
    private val index: Int,
    private val tournament: TransfersByTournamentsHeaderUIModel.Tournament,
    private val onTournamentClick: (TransfersByTournamentsHeaderUIModel.Tournament) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val scrollOffset: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The LazyItemScope receiver is passed on, but drawItem doesn't read it.
        drawItem(item)
    }

    @Composable
    fun drawItem(item: LazyItemScope) {
        // Remembered once, so the tab keeps the same scroll callback across recompositions.
        val onScrollRequested: (Int) -> Unit = remember {
            { scrollIndex ->
                coroutineScope.launch {
                    // The coroutine runs in the captured coroutineScope, so the scroll's lifetime
                    // follows that scope and not this item.
                    scrollAfterDelay(scrollState, scrollIndex, scrollOffset)
                }
            }
        }
        TournamentTab(
            index,
            tournament,
            onScrollRequested,
            onTournamentClick,
        )
    }
}
