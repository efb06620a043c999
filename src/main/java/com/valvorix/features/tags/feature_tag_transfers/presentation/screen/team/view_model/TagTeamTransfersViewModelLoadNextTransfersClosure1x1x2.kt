/*
 * Suspending callback that takes loaded transfers data and writes it into the screen state through
 * the view model's mapper.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamTransfersViewModelLoadNextTransfersClosure1x1x2(
    private val intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
    private val model: TagTeamTransfersViewModel,
) : suspend (TransfersData) -> Unit {
    override suspend fun invoke(data: TransfersData) {
        // The mapper gets the state current when reduce runs, not one captured earlier, so it
        // works from any changes made while the data was loading.
        intent.reduce { model.mapper.transfersLoaded(data, state) }
    }
}
