/*
 * Handles a retry click. It matches the clicked item's id against two fixed ids and asks the view
 * model to load the next page of either transfers or news.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagTournamentTransfersViewModelOnRetryClickClosure(
    private val itemId: String,
    private val model: TagTournamentTransfersViewModel,
) : suspend (SimpleSyntax<TagTournamentTransfersState, *>) -> Unit {

    // Reloads the section whose retry item was clicked.
    override suspend fun invoke(syntax: SimpleSyntax<TagTournamentTransfersState, *>) {
        // The match is exact string equality. Any other id falls through the when and nothing is
        // loaded.
        when (itemId) {
            "transfers_bottom_retry_item_id" -> model.callLoadNextTransfers()
            "news_bottom_retry_item_id" -> model.callLoadNextNews()
        }
    }
}
