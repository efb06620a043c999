/*
 * Dispatches a filter event from the transfers screen. Applying a tournament filter is passed to
 * the view model together with the syntax. A reset runs a state reduction through
 * FilterEventReducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelOnFilterEventClosure(
    private val event: TransferFilterEvent,
    private val model: TagTournamentTransfersViewModel,
) : suspend (SimpleSyntax<TagTournamentTransfersState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<TagTournamentTransfersState, *>) {
        // Apply events are matched by type because they carry data, while the reset event is
        // compared as a single object. Any other filter event is ignored and the state does not
        // change.
        when (event) {
            is TransferFilterEvent.ApplyTournamentFilterEvent -> model.callApplyFilters(syntax, event)
            TransferFilterEvent.ResetFiltersEvent -> syntax.reduce(FilterEventReducer(model))
            else -> Unit
        }
    }
}
