/*
 * Suspending callback that turns a failed transfers load into an error state through the view
 * model's mapper.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamTransfersViewModelLoadNextTransfersClosure1x1x3(
    private val intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
    private val model: TagTeamTransfersViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The error goes to the mapper with the state current at reduce time. This callback does
        // not rethrow the error or log it.
        intent.reduce { model.mapper.transfersError(error, state) }
    }
}
