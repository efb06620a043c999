/*
 * A suspend function object that is given transfer windows and fetches tournament participant data
 * through the view model's participants interactor, using its statObjectId. It returns that data
 * to the caller without touching state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

/**
 * Holds the view model only to read its interactor and id. Any exception from
 * loadTournamentDetails is not caught here and reaches whoever invokes this.
 */
internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x3(
    private val viewModel: TagTournamentTransfersViewModel
) : suspend (List<TransferWindowModel>) -> TournamentParticipantsData {

    // The loaded windows are not needed here; only the tournament id is used.
    override suspend fun invoke(windows: List<TransferWindowModel>): TournamentParticipantsData =
        viewModel.participantsInteractor.loadTournamentDetails(viewModel.statObjectId)
}
