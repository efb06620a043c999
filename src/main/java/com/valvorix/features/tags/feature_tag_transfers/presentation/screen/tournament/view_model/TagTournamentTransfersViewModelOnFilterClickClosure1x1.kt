/*
 * Reducer that opens the filter panel. It hands the current tournament transfers state to the view
 * model's filter state reducer and returns the state that reducer builds.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentTransfersViewModelOnFilterClickClosure1x1(
    private val model: TagTournamentTransfersViewModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    /**
     * The state is read from the Orbit context at the time the reduce runs.
     */
    override fun invoke(scope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState = model.filterStateReducer.openFilters(scope.state)
}
