/*
 * Holds the two lists the tournament transfers screen renders: screen items of any type, and
 * filter items; both start empty.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

data class TagTournamentTransfersRenderState(
    val screenRenderItems: List<Any> = emptyList(),
    val filterRenderItems: List<TransferFilterItem> = emptyList(),
)
