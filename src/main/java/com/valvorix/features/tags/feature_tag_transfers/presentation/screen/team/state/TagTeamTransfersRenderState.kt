/*
 * Holds the two lists the team transfers screen renders: screen rows of any type and filter items.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

data class TagTeamTransfersRenderState(
    val screenRenderItems: List<Any> = emptyList(),
    val filterRenderItems: List<TransferFilterItem> = emptyList()
)
