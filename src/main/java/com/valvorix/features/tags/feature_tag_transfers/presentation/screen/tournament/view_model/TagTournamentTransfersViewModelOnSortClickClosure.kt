/*
 * Handles a sort choice on the transfers screen. If the sort differs from the current one, it
 * writes the sort into state and then asks the view model to reload transfers together with news.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelOnSortClickClosure(
    private val sortModel: TagTransfersSortUIModel,
    private val model: TagTournamentTransfersViewModel,
) : suspend (SimpleSyntax<TagTournamentTransfersState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<TagTournamentTransfersState, *>) {
        // Picking the sort already in effect does nothing, so there is no reduce and no reload.
        if (syntax.state.sort != sortModel.sort) {
            syntax.reduce(SortClickReducer(model, sortModel))
            // The reload is called after the reduce, so the state already holds the new sort when
            // the reload starts.
            model.callReloadTransfersWithNews()
        }
    }
}
