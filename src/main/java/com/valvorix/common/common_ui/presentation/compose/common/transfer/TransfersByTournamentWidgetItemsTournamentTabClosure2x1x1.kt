/*
 * Turns a tournament tab click into an action with no arguments, using the tournament and index
 * captured at construction.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel

internal class TransfersByTournamentWidgetItemsTournamentTabClosure2x1x1(
    private val onTournamentClick: (TransfersByTournamentsHeaderUIModel.Tournament) -> Unit,
    private val tournament: TransfersByTournamentsHeaderUIModel.Tournament,
    private val onScrollRequested: (Int) -> Unit,
    private val index: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // The selection is reported before the scroll is requested.
        onTournamentClick(tournament)
        onScrollRequested(index)
    }
}
