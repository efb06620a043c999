/*
 * Reducer that records a failure from loading the next page of transfers. It keeps the error and,
 * when Orbit runs it, lets the view model's common state reducer build the new state from that
 * error.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadNextTransfersErrorReducer(
    private val model: TagTournamentTransfersViewModel,
    private val error: Throwable,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    /**
     * The error is passed before the state, which is the reverse of the argument order used by the
     * sort and window reducers on the same common state reducer.
     */
    override fun invoke(scope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState = model.commonStateReducer.transfersError(error, scope.state)
}
