/*
 * A FeedItem for one named stat and its value, both preformatted strings, with a
 * BorderDrawItemType choosing the border drawn for this row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class MatchPlayerStatGroupItemUIModel(
    override val id: String,
    val name: String,
    val value: String,
    val borderDrawItemType: BorderDrawItemType,
) : FeedItem(id)
