/*
 * Maps the id of a tapped bottom retry item to the matching retry call on the view model; an id
 * that matches neither literal does nothing.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagTeamTransfersViewModelOnRetryClickClosure(
    private val itemId: String,
    private val model: TagTeamTransfersViewModel,
) : suspend (SimpleSyntax<TagTeamTransfersState, Nothing>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTeamTransfersState, Nothing>) {
        // The ids are compared as exact strings, so a renamed item id no longer triggers a retry.
        when (itemId) {
            "transfers_bottom_retry_item_id" -> model.retryTransfers()
            "news_bottom_retry_item_id" -> model.retryNews()
        }
    }
}
