/*
 * Maps the current state to its transfers-loading form, in the shape of the lambda that Orbit's
 * reduce takes.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamTransfersViewModelLoadNextTransfersClosure1x1x1(
    private val model: TagTeamTransfersViewModel,
) : (SimpleContext<TagTeamTransfersState>) -> TagTeamTransfersState {
    /**
     * Reads scope.state, so the result builds on whatever state the reduce passes in.
     */
    override fun invoke(
        scope: SimpleContext<TagTeamTransfersState>,
    ): TagTeamTransfersState = model.mapper.transfersLoading(scope.state)
}
