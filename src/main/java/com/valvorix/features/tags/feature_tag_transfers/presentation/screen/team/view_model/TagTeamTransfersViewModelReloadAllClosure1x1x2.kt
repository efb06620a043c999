/*
 * Suspending handler for a loaded list of transfer windows. It reduces them into state through the
 * view model reducer's onWindowsLoaded, using the intent it was built with.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamTransfersViewModelReloadAllClosure1x1x2(
    private val intent: SimpleSyntax<TagTeamTransfersState, Nothing>,
    private val model: TagTeamTransfersViewModel,
) : suspend (List<TransferWindowModel>) -> Unit {
    override suspend fun invoke(windows: List<TransferWindowModel>) {
        // The state inside this block is read when the reduce runs, not when the handler was
        // built.
        intent.reduce { model.reducer.onWindowsLoaded(windows, state) }
    }
}
