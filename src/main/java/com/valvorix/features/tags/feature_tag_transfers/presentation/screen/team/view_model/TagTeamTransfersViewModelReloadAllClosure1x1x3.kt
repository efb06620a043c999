/*
 * Takes a list of transfer windows, ignores it and calls loadTransfers on the view model,
 * returning whatever that call returns.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

internal class TagTeamTransfersViewModelReloadAllClosure1x1x3(
    private val model: TagTeamTransfersViewModel,
) : suspend (List<TransferWindowModel>) -> Any? {
    override suspend fun invoke(windows: List<TransferWindowModel>): Any? {
        return model.loadTransfers()
    }
}
