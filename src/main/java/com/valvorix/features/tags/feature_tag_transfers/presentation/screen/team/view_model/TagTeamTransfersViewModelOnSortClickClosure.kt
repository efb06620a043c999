/*
 * Handles a sort choice inside an Orbit intent by reducing it into state and then reloading
 * transfers.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamTransfersViewModelOnSortClickClosure(
    private val sortModel: TagTransfersSortUIModel,
    private val model: TagTeamTransfersViewModel,
) : suspend (SimpleSyntax<TagTeamTransfersState, Nothing>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTeamTransfersState, Nothing>) {
        // Picking the sort that is already in state does nothing, so repeated taps trigger no
        // reload.
        if (intent.state.sort != sortModel.sort) {
            intent.reduce { model.reducer.onSortChanged(state, sortModel) }
            // This is called after the reduce, when the state already holds the new sort.
            model.reloadTransfers()
        }
    }
}
