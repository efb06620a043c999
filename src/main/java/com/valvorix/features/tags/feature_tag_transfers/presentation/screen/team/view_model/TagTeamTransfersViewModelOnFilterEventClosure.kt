/*
 * Routes a transfer filter event inside an Orbit intent. A reset is reduced through the view
 * model's filterReducer. A team filter goes to applyFilter with the same intent. Any other event
 * leaves the state as it is.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState

internal class TagTeamTransfersViewModelOnFilterEventClosure(
    private val event: TransferFilterEvent,
    private val model: TagTeamTransfersViewModel,
) : suspend (SimpleSyntax<TagTeamTransfersState, Nothing>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTeamTransfersState, Nothing>) {
        when (event) {
            TransferFilterEvent.ResetFiltersEvent -> {
                intent.reduce { model.filterReducer.onFilterEvent(state) }
            }
            is TransferFilterEvent.ApplyTeamFilterEvent -> {
                // This gets the intent itself, not a reduce block, so any state changes for a team
                // filter happen inside applyFilter.
                model.applyFilter(intent, event)
            }
            // Other events need no handling here
            else -> {}
        }
    }
}
