/*
 * Reducer function for the reload path that resets state by passing the current state to the view
 * model reducer's onReset; Orbit's reduce applies the state it returns.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamTransfersViewModelReloadAllClosure1x1x1(
    private val model: TagTeamTransfersViewModel,
): (SimpleContext<TagTeamTransfersState>) -> TagTeamTransfersState {
    override fun invoke(scope: SimpleContext<TagTeamTransfersState>): TagTeamTransfersState {
        return model.reducer.onReset(scope.state)
    }
}
