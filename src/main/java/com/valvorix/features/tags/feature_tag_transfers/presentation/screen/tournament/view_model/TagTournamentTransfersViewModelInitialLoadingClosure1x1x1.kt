/*
 * Implements the reducer lambda as a class, so it can be passed wherever Orbit expects a function
 * from the reduce context to a new state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x1(
    private val viewModel: TagTournamentTransfersViewModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    override fun invoke(reduceScope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState =
        with(viewModel.commonStateReducer) {
            // Reads the state current at reduce time and returns startLoading's result from the
            // common reducer, which becomes the whole new state.
            startLoading(reduceScope.state)
        }
}
