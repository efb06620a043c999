/*
 * A suspend callback that takes a list of transfer windows and writes them into screen state in
 * one Orbit reduce. It passes the windows and the current state to setTransferWindows on the view
 * model's common reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x2(
    private val intent: SimpleSyntax<TagTournamentTransfersState, *>,
    private val viewModel: TagTournamentTransfersViewModel
) : suspend (List<TransferWindowModel>) -> Unit {

    override suspend fun invoke(windows: List<TransferWindowModel>) {
        // The reduce swaps the state for the lambda's result, so whatever setTransferWindows
        // returns replaces the whole current state.
        intent.reduce {
            with(viewModel.commonStateReducer) {
                setTransferWindows(windows, state)
            }
        }
    }
}
