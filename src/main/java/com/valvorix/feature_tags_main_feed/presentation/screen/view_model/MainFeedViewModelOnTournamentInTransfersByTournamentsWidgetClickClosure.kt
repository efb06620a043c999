/*
 * Handles a tap on a tournament in the transfers-by-tournaments widget. It marks that tournament
 * as selected in state, reads its transfer windows from the updated state, and passes the id and
 * windows to the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelOnTournamentInTransfersByTournamentsWidgetClickClosure(
    private val id: String,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, MainFeedSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<MainFeedState, MainFeedSideEffect>) {
        syntax.reduce {
            viewModel.stateReducer.selectTournamentInTransfers(state, id)
        }
        // This read comes after reduce, so it sees the state that has the new selection. An id
        // missing from byTournament gives null.
        val tournamentInfo = syntax.state.transfers.byTournament[id]
        // An unknown tournament falls back to an empty list, so setTransfersForTournament is still
        // called. For example, an id absent from the map is sent with no windows.
        val windows = tournamentInfo?.transferWindows ?: emptyList()
        viewModel.setTransfersForTournament(id, windows)
    }
}
