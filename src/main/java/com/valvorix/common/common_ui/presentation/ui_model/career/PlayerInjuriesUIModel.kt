/*
 * Bundles a player's injury rows and table columns into one feed item with a fixed id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerInjuriesUIModel(
    val injuries: List<PlayerInjuryUIModel>,
    val tableColumnItems: List<TableColumnItemUIModel>,
) : FeedItem("player_injuries_item_id")
