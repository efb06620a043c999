/*
 * Success handler for loaded transfers: it takes TransfersData and writes it into the screen state
 * through intent.reduce and model.commonStateReducer.transfersLoaded.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * It keeps the intent so that the reduce runs on the same Orbit intent that started the load.
 */
internal class TagTournamentTransfersViewModelLoadNextTransfersClosure1x1x2(
    private val intent: SimpleSyntax<TagTournamentTransfersState, TagTournamentTransfersEffect>,
    private val model: TagTournamentTransfersViewModel,
) : suspend (TransfersData) -> Unit {

    override suspend fun invoke(data: TransfersData) {
        // transfersLoaded receives the state as it is when this handler runs, so any changes made
        // during the load become its input.
        intent.reduce { model.commonStateReducer.transfersLoaded(data = data, state = this.state) }
    }
}
