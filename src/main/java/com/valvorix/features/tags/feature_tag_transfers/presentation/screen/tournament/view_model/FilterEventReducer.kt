/*
 * Reducer that closes the filter panel by passing the current tournament transfers state to the
 * view model's filter state reducer and returning what it produces.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FilterEventReducer(
    private val model: TagTournamentTransfersViewModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    /**
     * The state comes from the Orbit context when the reduce runs. The filter event closure uses
     * this reducer for a reset event.
     */
    override fun invoke(scope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState = model.filterStateReducer.closeFilters(scope.state)
}
