/*
 * A FeedItem that heads a group of player stats with a logo, and a BorderDrawItemType choosing the
 * border drawn for this row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class MatchPlayerStatGroupHeaderUIModel(
    override val id: String,
    val logo: String,
    val borderDrawItemType: BorderDrawItemType,
) : FeedItem(id)
