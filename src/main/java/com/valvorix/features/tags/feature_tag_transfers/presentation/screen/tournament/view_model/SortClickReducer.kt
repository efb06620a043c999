/*
 * Reducer that applies a newly chosen sort to the tournament transfers state, using the view
 * model's common state reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SortClickReducer(
    private val model: TagTournamentTransfersViewModel,
    private val sortModel: TagTransfersSortUIModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    /**
     * It runs only after the sort click closure has found that the chosen sort differs from the
     * one in the state.
     */
    override fun invoke(scope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState = model.commonStateReducer.withSort(scope.state, sortModel)
}
