package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

/**
 * Screen and filter lists are kept apart so filters can be rebuilt or cleared without touching
 * screen content.
 */
data class TagTeamTransfersRenderState(
    val screenRenderItems: List<ItemUiModel> = emptyList(),
    val filterRenderItems: List<ItemUiModel> = emptyList()
)
